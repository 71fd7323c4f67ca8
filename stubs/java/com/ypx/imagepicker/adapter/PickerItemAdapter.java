// Stand-in for YImagePicker (not served): the picker's grid adapter (no picker UI here).
package com.ypx.imagepicker.adapter;

/**
 * Empty here; YImagePicker's is a RecyclerView adapter.
 */
public class PickerItemAdapter {
}
