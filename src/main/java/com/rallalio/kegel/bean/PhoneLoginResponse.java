package com.rallalio.kegel.bean;

import com.rallalio.mylibrary.bean.LoginResponse;

/**
 * The answer of mobile-login. Same JSON as LoginResponse (access_token and client).
 */
public class PhoneLoginResponse extends LoginResponse {
}
