/*
 * IllegalStateException that keeps the failed ResponseBean and uses its status and msg, in
 * JSON-like form, as message.
 */
package com.dalriza.common.http;

import com.dalriza.common.bean.ResponseBean;

public class MyException extends IllegalStateException {

  private ResponseBean errorBean;

  public MyException(ResponseBean result) {
    super("{\"status\":\""+result.status+"\",\"msg\":\""+result.msg+"\"}");
    errorBean = result;
  }

  public ResponseBean getErrorBean() {
    return errorBean;
  }
}
