// Stand-in for io.realm.RealmConfiguration (Realm Java), see Realm.java. A configuration names the
// in-memory data set by the path the database file would have.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private final File file;

    RealmConfiguration(File file) {
        this.file = file;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";

        /** Needs Realm.init(Context) first: the files go to the app's files directory. */
        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /** Kept for the callers: data in memory has no schema to migrate. */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, name));
        }
    }
}
