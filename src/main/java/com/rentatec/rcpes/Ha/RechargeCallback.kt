package com.rentatec.rcpes.Ha

import com.kaopiz.kprogresshud.KProgressHUD
import kotlin.jvm.internal.Ref

/** The recharge's answer goes to the message dialog as the task's does. */
class RechargeCallback(fragment: WalletFragment, hudRef: Ref.ObjectRef<KProgressHUD>) :
    TaskCallback(fragment, hudRef, "Recharge failed")
