/*
 * Callback that receives recorded bytes together with begin and end positions.
 */
package com.prirovik.driver.record;

public interface RecordStreamListener {
    public void recordOfByte(byte[] data, int begin, int end);
}
