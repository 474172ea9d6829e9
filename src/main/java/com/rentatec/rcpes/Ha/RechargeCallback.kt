package com.rentatec.rcpes.Ha

import com.kaopiz.kprogresshud.KProgressHUD

/** The recharge's answer goes to the message dialog as the task's does. */
class RechargeCallback(fragment: WalletFragment, hud: KProgressHUD) :
    TaskCallback(fragment, hud, "Recharge failed")
