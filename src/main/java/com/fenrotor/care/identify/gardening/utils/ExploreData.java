/*
 * Loads articles from the Firestore "blogs" collection into the static blogsList, which
 * Blog.getBlogCategories reads. Constructing an instance only starts the query. The list fills
 * later in the completion callback, so it may still be empty right after the constructor returns.
 */
package com.fenrotor.care.identify.gardening.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.fenrotor.care.identify.gardening.model.Blog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ExploreData {
    public static ArrayList<Blog> blogsList = new ArrayList<>();

    public ExploreData(Context context) {
        // The try covers only starting the query; anything thrown later inside onComplete is not
        // caught here.
        try {
            getBlogs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getBlogs() {
        String currentLanguage = Locale.getDefault().getLanguage();
        CollectionReference blogsRef = FirebaseFirestore.getInstance().collection("blogs");
        blogsRef.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    QuerySnapshot result = task.getResult();
                    if (!result.isEmpty()) {
                        List<DocumentSnapshot> blogs = result.getDocuments();
                        DebugLog.log("list>" + result);
                        int loaded = blogsList.size();
                        for (DocumentSnapshot document : blogs) {
                            // Stops adding once the shared list has as many entries as the query
                            // returned, so a repeat fetch with the same count adds nothing. For
                            // example, with 3 already loaded and 5 documents returned, only the
                            // first 2 documents are added.
                            if (blogs.size() == blogsList.size()) {
                                break;
                            }

                            // Each of these fields must be present: get returns null for a missing
                            // field, and toString on it would then throw.
                            String category = document.get("category").toString();
                            String id = document.get("id").toString();
                            String title = document.get("title").toString();
                            String content = document.get("content").toString();
                            String imageURL = document.get("imageURL").toString();
                            String minutes = document.get("minutes").toString();
                            // Every loaded blog is marked premium.
                            Blog blog = new Blog(id, true, category, imageURL, title, content, minutes);
                            blogsList.add(blog);
                        }
                        // Reverses the whole shared list once this fetch has added to it, so it
                        // ends in the opposite order to the query result.
                        if (blogsList.size() > loaded) {
                            Collections.reverse(blogsList);
                        }
                    }
                }
            }
        });
    }
}
