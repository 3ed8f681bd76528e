/*
 * Feeds a RecyclerView with article rows: onCreateViewHolder inflates item_blog into a ViewHolder
 * that caches the four child views once, and onBindViewHolder fills them from the Blog at the
 * given position and hands that Blog to the listener on tap. The list is kept by reference, so the
 * caller that changes it must also notify the adapter.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrotor.care.identify.gardening.R;
import com.fenrotor.care.identify.gardening.model.Blog;

import java.util.ArrayList;

/**
 * One row an article: its title, category, minutes and image. imageURL holds a drawable resource
 * name, as ExploreDetailActivity reads it.
 */
public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.ViewHolder> {

    public interface OnBlogClickListener {
        void onItemClick(Blog blog);
    }

    private final Activity activity;
    private final ArrayList<Blog> blogs;
    /**
     * Called on every row tap with that row's Blog, so it must not be null or a tap throws.
     */
    private final OnBlogClickListener listener;

    public BlogAdapter(Activity activity, ArrayList<Blog> blogs, OnBlogClickListener listener) {
        this.activity = activity;
        this.blogs = blogs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_blog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Blog blog = blogs.get(position);
        holder.titleText.setText(blog.getTitle());
        holder.categoryText.setText(blog.getCategory());
        holder.minutesText.setText(blog.getMinutes());
        // getIdentifier searches this app's drawables by name and yields 0 when no drawable has
        // that name, so a misspelled imageURL gives no usable image id.
        int imageResId = activity.getResources().getIdentifier(blog.getImageURL(), "drawable", activity.getPackageName());
        Glide.with(activity).load(imageResId).centerCrop().into(holder.blogImage);
        // The lambda captures the Blog bound at this moment, and each bind sets a new listener, so
        // a recycled holder never reports the article it showed before.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(blog));
    }

    @Override
    public int getItemCount() {
        return blogs.size();
    }

    /**
     * Caches the child views so that each bind reuses them instead of searching the row again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView blogImage;
        final TextView titleText;
        final TextView categoryText;
        final TextView minutesText;

        ViewHolder(View view) {
            super(view);
            blogImage = view.findViewById(R.id.blogImage);
            titleText = view.findViewById(R.id.titleText);
            categoryText = view.findViewById(R.id.categoryText);
            minutesText = view.findViewById(R.id.minutesText);
        }
    }
}
