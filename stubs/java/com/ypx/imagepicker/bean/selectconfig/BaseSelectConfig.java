// Stand-in for YImagePicker (not served): selection settings of a pick.
package com.ypx.imagepicker.bean.selectconfig;

/**
 * Empty here, whereas the library's class holds the selection settings.
 */
public class BaseSelectConfig {
}
