// Stand-in for Tencent TUIKit TUIChat (not served): base of the panels shown under the chat input.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import androidx.fragment.app.Fragment;

public class BaseInputFragment extends Fragment {
}
