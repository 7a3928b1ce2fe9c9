/*
 * Password login fragment on FragmentPswLoginBinding; init only calls initListener, whose body is
 * empty.
 */
package com.rallalio.kegel.login;

import com.rallalio.kegel.databinding.FragmentPswLoginBinding;
import com.rallalio.mylibrary.base.BaseFragment;

public class PswLoginFragment extends BaseFragment<FragmentPswLoginBinding> {
    @Override
    protected void init() {
        initListener();
    }

    private void initListener() {

    }
}
