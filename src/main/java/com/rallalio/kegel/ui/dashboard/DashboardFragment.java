/*
 * Shows a fixed list of three learning sections in a vertical RecyclerView. init, run through
 * BaseFragment, attaches the adapter and then fills it from getData, which builds LearnBean items
 * from literal headings and string-resource bodies.
 */
package com.rallalio.kegel.ui.dashboard;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rallalio.kegel.R;
import com.rallalio.kegel.adapter.LearnAdapter;
import com.rallalio.kegel.bean.LearnBean;
import com.rallalio.kegel.databinding.FragmentDashboardBinding;
import com.rallalio.mylibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends BaseFragment<FragmentDashboardBinding> {
    private LearnAdapter learnAdapter;

    @Override
    protected void init() {
        learnAdapter = new LearnAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycleView.setAdapter(learnAdapter);
        // Filled after the adapter is attached, so the list appears on the first layout pass.
        learnAdapter.setList(getData());
    }

    /**
     * Each LearnBean takes a section title followed by four groups of number, question and answer
     * text; requireActivity throws if the fragment is not attached, so this is only safe to call
     * from init or later.
     */
    private List<LearnBean> getData() {
        List<LearnBean> list = new ArrayList<>();
        list.add(new LearnBean(
                "关于凯格尔",
                "01:",
                "什么是凯格尔?",
                requireActivity().getString(R.string.what_is_kegel),
                "02:",
                "有什么好处?",
                requireActivity().getString(R.string.what_good),
                "03:",
                "我可以做凯格尔运动吗?",
                requireActivity().getString(R.string.who_can_do),
                "04:",
                "凯格尔运动不适合谁?",
                requireActivity().getString(R.string.who_not_do)
        ));
        list.add(new LearnBean(
                "怎么做",
                "01:",
                "怎么做凯格尔运动?",
                requireActivity().getString(R.string.how_can_do),
                "02:",
                "怎么找到骨盆底机?",
                requireActivity().getString(R.string.how_can_get),
                "03:",
                "请注意?",
                requireActivity().getString(R.string.tips),
                "04:",
                "免责声明?",
                requireActivity().getString(R.string.mianze)

        ));
        // Only the first question group is filled here; the other three groups are passed as empty
        // strings.
        list.add(new LearnBean(
                "对男性的好处",
                "01:",
                "对男性的好处",
                requireActivity().getString(R.string.goods),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        ));
        return list;
    }
}
