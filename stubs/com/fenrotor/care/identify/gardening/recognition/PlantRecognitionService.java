/*
 * Stand-in for the remote plant recognition service, which cannot be had here and which no served
 * package replaces. It answers every photo with the plant record held in the JSON file that the
 * system property "plant.recognition.answer" names (the Plant fields by name), so that a run
 * chooses the answer; with none set or readable, recognition fails.
 */
package com.fenrotor.care.identify.gardening.recognition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class PlantRecognitionService {
    private PlantRecognitionService() {
    }

    /** Returns the recognized plant as JSON, or throws when the photo cannot be recognized. */
    public static String recognize(File photo) throws IOException {
        String answer = System.getProperty("plant.recognition.answer");
        if (!photo.isFile() || answer == null) {
            throw new FileNotFoundException("no recognition answer for " + photo);
        }
        return new String(Files.readAllBytes(new File(answer).toPath()), StandardCharsets.UTF_8);
    }
}
