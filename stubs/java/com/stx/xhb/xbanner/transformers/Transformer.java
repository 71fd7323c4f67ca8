// Stand-in for XBanner (not served): named page transformers.
package com.stx.xhb.xbanner.transformers;

public enum Transformer { Default, Scale }
