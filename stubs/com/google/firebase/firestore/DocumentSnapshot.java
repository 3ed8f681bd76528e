/*
 * Stand-in for Cloud Firestore, which is not served here: a small local document store. A
 * collection is read from <name>.json, an array of documents, in the folder that the system
 * property "firestore.dir" names. Only the members the app calls.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> fields;

    DocumentSnapshot(Map<String, Object> fields) {
        this.fields = fields;
    }

    /** The field's value, or null when the document lacks it. */
    public Object get(String field) {
        return fields.get(field);
    }
}
