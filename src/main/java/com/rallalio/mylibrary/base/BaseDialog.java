/*
 * Template for dialog fragments: onCreateView inflates the subclass's layout id, then calls
 * initView on the new view and then initData, before returning the view.
 */
package com.rallalio.mylibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the container only for layout parameters and not attached; the fragment
        // framework places the returned view.
        View contentView = inflater.inflate(getLayout(), container, false);
        initView(contentView);
        initData();
        return contentView;
    }

    protected abstract int getLayout();

    protected abstract void initView(View contentView);

    protected abstract void initData();
}
