/*
 * Holds one entry that ReadFromJson.readList builds from facts.json. The content list is stored as
 * given and not copied, so any later change to that list shows through getContent.
 */
package com.brateza;

import java.util.List;

/**
 * One body of the facts data: its title, its facts (the first one shown first) and its profile.
 */
public class FactsModel {

    private final String title;
    private final List<String> content;
    private final ProfileCharac profile;

    public FactsModel(String title, List<String> content, ProfileCharac profile) {
        this.title = title;
        this.content = content;
        this.profile = profile;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getContent() {
        return content;
    }

    public ProfileCharac getProfile() {
        return profile;
    }
}
