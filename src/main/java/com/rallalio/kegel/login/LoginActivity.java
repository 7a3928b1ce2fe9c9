/*
 * Login host activity bound to ActivityLoginBinding through BaseActivity; its initData hook is
 * empty.
 */
package com.rallalio.kegel.login;

import androidx.navigation.NavController;

import com.rallalio.kegel.databinding.ActivityLoginBinding;
import com.rallalio.mylibrary.base.BaseActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    private NavController navController;

    @Override
    protected void initData() {

    }
}
