// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database): the error a failed read reports.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
