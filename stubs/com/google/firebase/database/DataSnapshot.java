// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database): the value read from a node.
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** HashMap for an object node, ArrayList for an array node, else a String, Boolean, Long or Double; null if absent. */
    public Object getValue() {
        return value;
    }
}
