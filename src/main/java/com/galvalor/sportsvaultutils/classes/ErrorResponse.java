/*
 * Mutable pair of an integer error code and a description, stored on the application object
 * through setErrorResponse; unset fields read as 0 and null.
 */
package com.galvalor.sportsvaultutils.classes;

public class ErrorResponse {
    private int intErrorCode;
    private String strErrorDesc;

    public int getErrorCode() {
        return intErrorCode;
    }

    public void setErrorCode(int pintErrorCode) {
        this.intErrorCode = pintErrorCode;
    }

    public String getErrorDesc() {
        return strErrorDesc;
    }

    public void setErrorDesc(String pstrErrorDesc) {
        this.strErrorDesc = pstrErrorDesc;
    }
}
