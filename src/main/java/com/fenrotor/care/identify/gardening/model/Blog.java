/*
 * Holds one article record (id, premium flag, category, image URL, title, content and minutes)
 * with getters and setters. It also builds the category tab list from the static list that
 * ExploreData fills from Firestore. The class is Serializable, so a whole article can be passed
 * along. getBlogCategories reads only that shared static list and never this instance's fields.
 */
package com.fenrotor.care.identify.gardening.model;

import com.fenrotor.care.identify.gardening.utils.ExploreData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Blog implements Serializable {

    public String id;
    public Boolean isPremium;
    public String category;
    public String imageURL;
    public String title;
    public String content;
    public String minutes;

    public Blog(String id, Boolean isPremium, String category, String imageURL, String title, String content, String minutes) {
        this.id = id;
        this.isPremium = isPremium;
        this.category = category;
        this.imageURL = imageURL;
        this.title = title;
        this.content = content;
        this.minutes = minutes;
    }

    public Blog() {
    }

    /**
     * Collects the distinct categories in first-seen order, appends "All", then reverses the list.
     * "All" therefore comes first and the other categories run last-seen-first. For example,
     * categories A, B, A give [A, B], then [A, B, All], then [All, B, A]. With no blogs loaded it
     * returns just [All].
     */
    public List<String> getBlogCategories() {
        List<String> categories = new ArrayList<>();
        for (Blog blog : ExploreData.blogsList) {
            if (!categories.contains(blog.getCategory())) {
                categories.add(blog.getCategory());
            }
        }
        categories.add("All");
        Collections.reverse(categories);
        return categories;
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getMinutes() {
        return minutes;
    }

    public Boolean getPremium() {
        return isPremium;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public void setPremium(Boolean premium) {
        isPremium = premium;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
