/*
 * Stand-in for Cloud Firestore, which is not served here: a small local document store. A
 * collection is read from <name>.json, an array of documents, in the folder that the system
 * property "firestore.dir" names. Only the members the app calls.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final File file;

    CollectionReference(File file) {
        this.file = file;
    }

    /**
     * Reads the whole collection. The task fails when no folder is set or the file is missing or
     * unreadable; its listeners without an executor run on the main thread.
     */
    public Task<QuerySnapshot> get() {
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        try {
            if (file == null) {
                throw new FileNotFoundException("firestore.dir is not set");
            }
            List<Map<String, Object>> documents;
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                documents = new Gson().fromJson(reader, new TypeToken<List<Map<String, Object>>>() {
                }.getType());
            }
            List<DocumentSnapshot> snapshots = new ArrayList<>();
            if (documents != null) {
                for (Map<String, Object> document : documents) {
                    snapshots.add(new DocumentSnapshot(document));
                }
            }
            source.setResult(new QuerySnapshot(snapshots));
        } catch (IOException | JsonParseException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
