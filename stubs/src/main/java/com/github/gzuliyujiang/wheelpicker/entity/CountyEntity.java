// Stand-in for AndroidPicker's CountyEntity (not served): a county.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
