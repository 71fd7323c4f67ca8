// Stand-in for YImagePicker (not served): takes a picture when a presenter lets it.
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
}
