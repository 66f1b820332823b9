// Stand-in for Android-PickerView's OptionsPickerView (not served): a dialog of three linked lists that reports the picked indexes.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
  private final Context context;
  private final OnOptionsSelectListener listener;
  private final ListView[] lists = new ListView[3];
  private final int[] selected = new int[3];
  private List<T> options1;
  private List<List<T>> options2;
  private List<List<List<T>>> options3;
  private AlertDialog dialog;

  public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
  }

  public void setSelectOptions(int option1, int option2, int option3) {
    selected[0] = option1;
    selected[1] = option2;
    selected[2] = option3;
    if (lists[0] != null) {
      fill(0, options1);
    }
  }

  /**
   * Unlike the library, which shows wheel views in its own bottom dialog, this stub shows three
   * single-choice lists side by side in an AlertDialog. OK passes the three picked indexes to the
   * listener, and Cancel just closes the dialog.
   */
  public void show() {
    LinearLayout row = new LinearLayout(context);
    for (int i = 0; i < 3; i++) {
      int level = i;
      lists[i] = new ListView(context);
      lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
      lists[i].setOnItemClickListener((parent, view, position, id) -> {
        for (int j = level + 1; j < 3; j++) {
          selected[j] = 0;
        }
        select(level, position);
      });
      row.addView(lists[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
    fill(0, options1);
    dialog = new AlertDialog.Builder(context)
        .setView(row)
        .setPositiveButton(android.R.string.ok,
            (d, which) -> listener.onOptionsSelect(selected[0], selected[1], selected[2], row))
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  private void fill(int level, List<T> items) {
    List<String> texts = new ArrayList<>();
    if (items != null) {
      for (T item : items) {
        texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
      }
    }
    lists[level].setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, texts));
    select(level, Math.min(Math.max(selected[level], 0), texts.size() - 1));
  }

  private void select(int level, int index) {
    selected[level] = index;
    if (index >= 0) {
      lists[level].setItemChecked(index, true);
    }
    if (level == 0) {
      fill(1, index < 0 || options2 == null ? null : options2.get(index));
    } else if (level == 1) {
      fill(2, index < 0 || options3 == null ? null : options3.get(selected[0]).get(index));
    }
  }
}
