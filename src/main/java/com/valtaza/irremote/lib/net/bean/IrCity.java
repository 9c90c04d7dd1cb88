/*
 * A city of the server's list; its base's isValid() checks status.
 */
package com.valtaza.irremote.lib.net.bean;

import androidx.annotation.Keep;

@Keep
public class IrCity extends IrBaseStatus {
    public String code;
    public String name;
}
