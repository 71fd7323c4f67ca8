// Stand-in for the Baidu face-liveness SDK (not served): how a liveness run ended.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    /**
     * Only these four outcomes exist here; the Baidu SDK reports more detection states.
     */
    OK, Error_DetectTimeout, Error_LivenessTimeout, Error_Timeout
}
