// Stand-in for AndroidPicker's AddressPicker (not served): loads the areas through the given loader and parser and shows them as a province/city/county dialog.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Flattens the loaded provinces into city and county lists for an Android-PickerView options
 * dialog, preselects the default names by index, and maps the three picked indices back to
 * entities, null when out of range. AndroidPicker's own AddressPicker is a wheel dialog itself
 * rather than a wrapper around Android-PickerView.
 */
public class AddressPicker {
  private final Activity activity;
  private AddressLoader loader;
  private AddressParser parser;
  private OnAddressPickedListener listener;
  private String[] defaultNames = new String[3];

  public AddressPicker(Activity activity) {
    this.activity = activity;
  }

  public void setAddressLoader(AddressLoader loader, AddressParser parser) {
    this.loader = loader;
    this.parser = parser;
  }

  public void setOnAddressPickedListener(OnAddressPickedListener listener) {
    this.listener = listener;
  }

  public void setDefaultValue(String province, String city, String county) {
    defaultNames = new String[] {province, city, county};
  }

  public void show() {
    loader.loadJson(this::showAreas, parser);
  }

  private void showAreas(List<ProvinceEntity> provinces) {
    List<List<AddressEntity>> cities = new ArrayList<>();
    List<List<List<AddressEntity>>> counties = new ArrayList<>();
    for (ProvinceEntity province : provinces) {
      cities.add(new ArrayList<>(province.getCityList()));
      List<List<AddressEntity>> provinceCounties = new ArrayList<>();
      for (CityEntity city : province.getCityList()) {
        provinceCounties.add(new ArrayList<>(city.getCountyList()));
      }
      counties.add(provinceCounties);
    }
    OptionsPickerView<AddressEntity> view = new OptionsPickerBuilder(activity, (o1, o2, o3, v) -> {
      ProvinceEntity province = at(provinces, o1);
      CityEntity city = province == null ? null : at(province.getCityList(), o2);
      listener.onAddressPicked(province, city, city == null ? null : at(city.getCountyList(), o3));
    }).build();
    view.setPicker(new ArrayList<>(provinces), cities, counties);
    int p = indexOf(provinces, defaultNames[0]);
    int c = p < 0 ? -1 : indexOf(provinces.get(p).getCityList(), defaultNames[1]);
    int k = c < 0 ? -1 : indexOf(provinces.get(p).getCityList().get(c).getCountyList(), defaultNames[2]);
    view.setSelectOptions(p, c, k);
    view.show();
  }

  private static <E> E at(List<E> list, int index) {
    return index >= 0 && index < list.size() ? list.get(index) : null;
  }

  private static int indexOf(List<? extends AddressEntity> list, String name) {
    for (int i = 0; i < list.size(); i++) {
      if (Objects.equals(list.get(i).getName(), name)) {
        return i;
      }
    }
    return -1;
  }
}
