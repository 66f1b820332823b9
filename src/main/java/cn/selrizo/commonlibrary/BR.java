/*
 * Declares class BR holding one public constant int, _all, equal to zero.
 */
package cn.selrizo.commonlibrary;

@SuppressWarnings("ALL")
public class BR {
  public static final int _all = 0;
}
