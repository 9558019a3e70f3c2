/*
 * The "redbracket" bet screen, whose answers go to ResponseHandler kind 6, not 11.
 */
package com.kabirmasterofficial.android;

public class RedBracket extends betting {
    {
        kind = 6;
    }
}
