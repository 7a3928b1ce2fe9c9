/*
 * Base activity that builds its ViewBinding by reflection. It takes the binding class from the
 * subclass's type argument and calls that class's static inflate(LayoutInflater). It then sets the
 * binding's root as the content view and calls initData.
 */
package com.rallalio.mylibrary.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getGenericSuperclass reads the superclass of the runtime class, so the binding type must
        // be the first type argument in the subclass's extends clause.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                Class vbClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
                Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                binding = (T) method.invoke(null, getLayoutInflater());
            } catch (Exception e) {
                Log.e("applog", e.toString());
                e.printStackTrace();
            }
        }
        setContentView(binding.getRoot());
        // Runs after setContentView, so subclasses can use binding's views inside initData.
        initData();
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();
}
