/*
 * Shows a horizontal row of blog categories above a vertical list of blogs, both filled from the
 * shared static ExploreData.blogsList. onCreateView copies the whole shared list into the list
 * field and then builds both recycler views. Picking a category rebuilds that field from the
 * shared list and calls initBlogs again, which attaches a fresh BlogAdapter over the new list.
 * Tapping a blog opens ExploreDetailActivity with the Blog passed as the "blog" extra.
 */
package com.fenrotor.care.identify.gardening.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.BlogAdapter;
import app.adapters.SelectableTextAdapter;
import app.databinding.RecyclerListBinding;

import com.fenrotor.care.identify.gardening.activity.ExploreDetailActivity;
import com.fenrotor.care.identify.gardening.model.Blog;
import com.fenrotor.care.identify.gardening.utils.ExploreData;
import com.fenrotor.care.identify.gardening.utils.HapticUtils;

import java.util.ArrayList;

public class ExploreFragment extends Fragment {

    BlogAdapter adapter;
    RecyclerListBinding binding;
    /**
     * Backing list for the blog adapter. addExploreData and onCreateView replace it with a new
     * ArrayList rather than changing it in place, so the adapter has to be rebuilt after each
     * replacement before the screen shows the change.
     */
    ArrayList<Blog> list = new ArrayList<>();

    private void initBlogs() {
        binding.secondaryRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.secondaryRecyclerView.setHasFixedSize(false);
        binding.secondaryRecyclerView.setNestedScrollingEnabled(false);
        ArrayList<Blog> blogsList = ExploreData.blogsList;
        // An adapter is only created when the shared list has entries. With a null or empty
        // source, no new adapter is set and the recycler view keeps the adapter it already had.
        if (blogsList != null && !blogsList.isEmpty()) {
            // A new adapter over the current list field replaces the previous one. This is how a
            // category change reaches the screen, since the old adapter still holds the list that
            // was replaced.
            adapter = new BlogAdapter(requireActivity(), list, new BlogAdapter.OnBlogClickListener() {
                @Override
                public final void onItemClick(Blog blog) {
                    ExploreFragment.this.openAct(blog);
                }
            });
            binding.secondaryRecyclerView.setAdapter(adapter);
        }
    }

    private void initCategories() {
        // The categories scroll sideways.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        ArrayList<Blog> blogsList = ExploreData.blogsList;
        if (blogsList != null && !blogsList.isEmpty()) {
            // The categories come from a newly constructed Blog, not from the loaded blogs. The
            // listener passes both the category text and its position on to addExploreData.
            binding.recyclerView.setAdapter(new SelectableTextAdapter(requireContext(), new Blog().getBlogCategories(), new SelectableTextAdapter.OnItemClickListener() {
                @Override
                public final void onItemClick(String category, int position) {
                    ExploreFragment.this.addExploreData(category, position);
                }
            }));
        }
    }

    /**
     * Both arguments are ignored, and no argument bundle is set.
     */
    public static ExploreFragment newInstance(String str, String str2) {
        return new ExploreFragment();
    }

    public void addExploreData(String category, int position) {
        HapticUtils.performHapticWithType(requireContext(), 1);
        list = new ArrayList<>();
        // Position 0 shows every blog, other positions filter by category
        if (position == 0) {
            list.addAll(ExploreData.blogsList);
        } else {
            // Matching uses equals, so it is exact and case-sensitive. For example, a blog whose
            // category differs only in letter case from the tapped text is left out.
            for (Blog blog : ExploreData.blogsList) {
                if (blog.getCategory().equals(category)) {
                    list.add(blog);
                }
            }
        }
        // Rebuilds the blog adapter so the filtered list replaces the old one on screen.
        initBlogs();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = RecyclerListBinding.inflate(getLayoutInflater());
        RelativeLayout root = binding.getRoot();
        // The list has to be filled before initBlogs, because initBlogs hands this list to the
        // adapter. It is built anew, since the field outlives a recreated view.
        list = new ArrayList<>(ExploreData.blogsList);
        initCategories();
        initBlogs();
        return root;
    }

    public void openAct(Blog blog) {
        // The Blog travels as the "blog" extra, so it must be a Serializable or Parcelable type,
        // and the detail screen has to read it back under that same key.
        Intent intent = new Intent(requireContext(), ExploreDetailActivity.class);
        intent.putExtra("blog", blog);
        startActivity(intent);
    }
}
