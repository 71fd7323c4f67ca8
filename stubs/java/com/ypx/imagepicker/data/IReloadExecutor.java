// Stand-in for YImagePicker (not served): reloads the picker's items.
package com.ypx.imagepicker.data;

public interface IReloadExecutor {
}
