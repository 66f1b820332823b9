// Stand-in for TUIKit's one-to-one chat screen (not served): an empty screen.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

/**
 * Ignores the presenter and shows an empty frame, unlike TUIKit's chat screen.
 */
public class TUIC2CChatFragment extends Fragment {
  public void setPresenter(C2CChatPresenter presenter) {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new FrameLayout(inflater.getContext());
  }
}
