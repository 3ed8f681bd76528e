/*
 * Stand-in for Cloud Firestore, which is not served here: a small local document store. A
 * collection is read from <name>.json, an array of documents, in the folder that the system
 * property "firestore.dir" names. Only the members the app calls.
 */
package com.google.firebase.firestore;

import java.io.File;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String name) {
        String dir = System.getProperty("firestore.dir");
        return new CollectionReference(dir == null ? null : new File(dir, name + ".json"));
    }
}
