// Stand-in for AndroidPicker's AddressLoader (not served): loads the area data and hands it to the receiver.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface AddressLoader {
  void loadJson(AddressReceiver receiver, AddressParser parser);
}
