/*
 * Stand-in for Cloud Firestore, which is not served here: a small local document store. A
 * collection is read from <name>.json, an array of documents, in the folder that the system
 * property "firestore.dir" names. Only the members the app calls.
 */
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
