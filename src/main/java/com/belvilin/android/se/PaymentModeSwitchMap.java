/*
 * Maps each PAYMENT_MODE constant's ordinal to a fixed case number, 1 to 4 in the order CASH,
 * NEFT, NOT_APPLICABLE, CHEQUE. It is built once when the class loads, and an ordinal with no case
 * keeps the value 0.
 */
package com.belvilin.android.se;

import com.belvilin.android.se.models.PAYMENT_MODE;

class PaymentModeSwitchMap {
    /**
     * Sized to the enum's constant count, so every ordinal is a valid index; CHEQUE, for example,
     * maps to 4.
     */
    static final int[] $SwitchMap$com$belvilin$android$se$models$PAYMENT_MODE = new int[PAYMENT_MODE.values().length];

    static {
        // Each entry has its own try, so a constant missing at runtime leaves only its own slot at
        // 0 instead of breaking class loading.
        try {
            $SwitchMap$com$belvilin$android$se$models$PAYMENT_MODE[PAYMENT_MODE.CASH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$belvilin$android$se$models$PAYMENT_MODE[PAYMENT_MODE.NEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$belvilin$android$se$models$PAYMENT_MODE[PAYMENT_MODE.NOT_APPLICABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$belvilin$android$se$models$PAYMENT_MODE[PAYMENT_MODE.CHEQUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
