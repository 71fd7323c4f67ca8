package com.dalriza.common.implement

import com.dalriza.common.base.BaseViewModel

/** View model for pages that need none of their own. */
class EmptyViewModel : BaseViewModel()
