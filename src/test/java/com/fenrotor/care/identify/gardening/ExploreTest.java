/*
 * Tests the Explore articles: loading them from a JSON file in the directory named by the
 * "firestore.dir" property, filtering them with the category strip, opening one, and the detail
 * screen it opens. ExploreData.blogsList is static and outlives each test, so @After empties it
 * and clears the property to keep one test's articles out of the next.
 */
package com.fenrotor.care.identify.gardening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.care.identify.gardening.activity.ExploreDetailActivity;
import com.fenrotor.care.identify.gardening.activity.HomeActivity;
import com.fenrotor.care.identify.gardening.model.Blog;
import com.fenrotor.care.identify.gardening.utils.ExploreData;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clear() {
        ExploreData.blogsList.clear();
        System.clearProperty("firestore.dir");
    }

    private static Blog blog(String id, String category) {
        // The content is HTML, so the detail test can check that "<p>Text <b>d</b></p>" shows as
        // the plain text "Text d".
        return new Blog(id, true, category, "step_one_image", "Title " + id, "<p>Text <b>" + id + "</b></p>", id + " min");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> titles(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.titleText)).getText().toString());
        }
        return titles;
    }

    @Test
    public void articlesLoadFromTheStore() throws Exception {
        File blogs = new File(folder.getRoot(), "blogs.json");
        // The file holds article 1 (Light) and then article 2 (Soil), in that order.
        Files.writeString(blogs.toPath(), "[{\"id\":\"1\",\"category\":\"Light\",\"title\":\"One\",\"content\":\"c\","
                + "\"imageURL\":\"x\",\"minutes\":\"2\"},{\"id\":\"2\",\"category\":\"Soil\",\"title\":\"Two\","
                + "\"content\":\"c\",\"imageURL\":\"x\",\"minutes\":\"3\"}]");
        // Set before ExploreData is built, since the load reads this directory.
        System.setProperty("firestore.dir", folder.getRoot().getPath());
        new ExploreData(Fixtures.context());
        // The loaded articles only reach blogsList once the main looper has run.
        idle();
        assertEquals(2, ExploreData.blogsList.size());
        // The list comes back in the reverse of file order: "Two" first, then the Light article
        // "One".
        assertEquals("Two", ExploreData.blogsList.get(0).getTitle());
        assertEquals("Light", ExploreData.blogsList.get(1).getCategory());
    }

    @Test
    public void categoriesFilterTheArticles() {
        // Seeds the static list directly, so this test needs no store file.
        ExploreData.blogsList.addAll(List.of(blog("a", "Water"), blog("b", "Light"), blog("c", "Water")));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        home.selectTab(R.id.nav_explore);
        idle();
        RecyclerView strip = home.findViewById(R.id.recyclerView);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            labels.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        // "All" leads, then each category once; Water, added twice and first, appears once and
        // after Light.
        assertEquals(List.of("All", "Light", "Water"), labels);
        // A fresh strip starts with "All" selected.
        assertEquals(home.getColor(R.color.selectedTextColor), ((TextView) strip.getChildAt(0)).getCurrentTextColor());
        RecyclerView articles = home.findViewById(R.id.secondaryRecyclerView);
        assertEquals(List.of("Title a", "Title b", "Title c"), titles(articles));

        // Child 2 is "Water", which keeps articles a and c and drops b.
        strip.getChildAt(2).performClick();
        idle();
        assertEquals(List.of("Title a", "Title c"), titles(articles));
        assertEquals(home.getColor(R.color.selectedTextColor), ((TextView) strip.getChildAt(2)).getCurrentTextColor());
        assertEquals(home.getColor(R.color.unselectedTextColor), ((TextView) strip.getChildAt(0)).getCurrentTextColor());
        // Tapping "All" again brings back all three articles.
        strip.getChildAt(0).performClick();
        idle();
        assertEquals(3, titles(articles).size());

        // Tapping a row starts the detail screen with the tapped Blog in the "blog" extra.
        articles.getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ExploreDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("a", ((Blog) intent.getSerializableExtra("blog")).getId());

        FragmentManager manager = home.getSupportFragmentManager();
        Fragment explore = manager.findFragmentById(R.id.fragment_container);
        // Detaching and reattaching the fragment rebuilds its view, and the rebuilt list must
        // still show all three articles.
        manager.beginTransaction().detach(explore).commitNow();
        manager.beginTransaction().attach(explore).commitNow();
        assertEquals(3, titles(home.findViewById(R.id.secondaryRecyclerView)).size());
    }

    @Test
    public void articleDetailShowsTheArticleAndGoesBack() {
        Intent intent = new Intent(Fixtures.context(), ExploreDetailActivity.class).putExtra("blog", blog("d", "Soil"));
        ExploreDetailActivity detail = Robolectric.buildActivity(ExploreDetailActivity.class, intent).setup().get();
        // The binding field names do not match what they show: priceText holds the title,
        // subtitleText the category and statusText the minutes text.
        assertEquals("Title d", detail.binding.priceText.getText().toString());
        assertEquals("Soil", detail.binding.subtitleText.getText().toString());
        assertEquals("d min", detail.binding.statusText.getText().toString());
        // Compared after trim, so only whitespace around the text rendered from the markup may
        // differ.
        assertEquals("Text d", detail.binding.infoText.getText().toString().trim());
        // The image view works as the back control, and tapping it finishes the activity.
        detail.binding.imageView.performClick();
        assertTrue(detail.isFinishing());
    }
}
