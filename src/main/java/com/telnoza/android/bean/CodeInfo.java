package com.telnoza.android.bean;

/**
 * Reply of an SMS code request: Data holds VerificationId and VerificationCode, the shape of ChangePass.
 */
public class CodeInfo extends ChangePass {
}
