// Stand-in for AgentWeb (not served): the settings applied to AgentWeb's WebView.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    /** Binds to the WebView and applies the defaults; returns this. */
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
