/*
 * Base fragment that builds its view binding from the subclass's type argument by reflection and
 * keeps one loading dialog. onCreateView finds the ViewBinding class given to BaseFragment, calls
 * its static inflate(LayoutInflater, ViewGroup, boolean) and returns the binding's root.
 * onViewCreated then calls the subclass's init, so init can use binding. Both showLoadingDialog
 * overloads dismiss the previous dialog before replacing lDialog.
 */
package com.rallalio.mylibrary.base;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.liys.dialoglib.LDialog;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public LDialog lDialog;
    public T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // T is found only when the concrete class extends BaseFragment<SomeBinding> directly, e.g.
        // HomeFragment extends BaseFragment<FragmentHomeBinding>. Any other superclass is a plain
        // Class, and no binding is created.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                Class vbClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
                Method method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, Boolean.TYPE);

                // inflate is static, so it is invoked with a null receiver. attachToParent is
                // false because the fragment machinery attaches the returned root itself.
                binding = (T) method.invoke(null, getLayoutInflater(), container, false);
            } catch (Exception e) {
                Log.e("applog", e.toString());
                e.printStackTrace();
            }

        }
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after onCreateView has produced the binding and the view exists.
        init();
    }

    /**
     * 初始化
     */
    protected abstract void init();

    /**
     * 显示加载对话框
     */
    public void showLoadingDialog(int layoutId,String message) {
        // Dismissing first keeps at most one dialog from this fragment showing before the
        // reference is replaced.
        dismissDialog();
        lDialog = LDialog.newInstance(requireActivity(), layoutId);
        lDialog.setBgColor(Color.WHITE);
        // Sizes the dialog to half the screen width, with a white background and a corner radius
        // of 20.
        lDialog.setWidthRatio(0.5);
        lDialog.setBgRadius(20.0f);
        if (!lDialog.isShowing()){
            lDialog.show();
        }
    }

    /**
     * Same flow as the other overload, but the dialog keeps its default styling.
     */
    public void showLoadingDialog(int layoutId) {
        dismissDialog();
        lDialog = LDialog.newInstance(requireActivity(), layoutId);
        lDialog.show();
    }

    /**
     * 关闭加载对话框
     */
    public void dismissDialog() {
        if (lDialog != null && lDialog.isShowing()) {
            lDialog.dismiss();
        }
    }
}
