// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database): a reference to a node of the local tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** Reads the node once. A missing node gives a snapshot whose value is null. */
    public Task<DataSnapshot> get() {
        try {
            return Tasks.forResult(new DataSnapshot(database.read(path)));
        } catch (DatabaseException e) {
            return Tasks.forException(e);
        }
    }
}
