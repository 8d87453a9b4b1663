// Stand-in for the app's back-end: image uploads and downloads and the static pages.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import backend.Router.Failure;
import backend.Router.Raw;
import backend.Router.Request;

/**
 * Keeps uploaded images in memory and serves them, with a drawn placeholder for each image id the
 * seed data names; serves the drawer's pages from the seed data.
 */
final class Web {
    private final Api api;
    private final JsonObject pages;
    private final Set<String> seeded = new HashSet<>();
    private final Map<String, Raw> uploads = new HashMap<>();

    Web(Api api, JsonObject data) {
        this.api = api;
        pages = data.getAsJsonObject("pages");
        collectImageIds(data);
    }

    void register(Router r) {
        r.add("GET", "image/{id}", true, this::image)
                .add("GET", "static/{folder}/{page}", true, this::page)
                .add("POST", "post.php", true, this::store)
                .add("POST", "complaint/{id}/{image}", this::complaintImage)
                .add("POST", "complaint/{id}/attachConsumedStockImage/{stockId}", this::consumedStockImage)
                .add("POST", "complaint/{id}/attachDefectiveStockImage/{stockId}", this::defectiveStockImage)
                .add("POST", "bTRPreProcess/{id}/attachImage/{image}", this::btrImage);
    }

    /** A complaint's image such as fsrImage or signatureImage, kept under its id field. */
    private Object complaintImage(Request r) {
        if (!r.path("image").endsWith("Image")) {
            throw new Failure(404, "No image " + r.path("image"));
        }
        JsonObject complaint = api.find("complaints", r.path("id"));
        String id = store(r);
        complaint.addProperty(r.path("image") + "Id", id);
        return id;
    }

    private Object consumedStockImage(Request r) {
        for (JsonElement details : Api.array(api.find("complaints", r.path("id")), "consumedSpareParts")) {
            JsonObject stock = details.getAsJsonObject().getAsJsonObject("serviceEngineerStock");
            if (Api.eq(stock, "id", r.path("stockId"))) {
                return stockImage(r, stock);
            }
        }
        throw new Failure("No consumed stock " + r.path("stockId") + " in this complaint.");
    }

    private Object defectiveStockImage(Request r) {
        for (JsonElement stock : Api.array(api.find("complaints", r.path("id")), "defectiveSpareParts")) {
            if (Api.eq(stock.getAsJsonObject(), "id", r.path("stockId"))) {
                return stockImage(r, stock.getAsJsonObject());
            }
        }
        throw new Failure("No defective stock " + r.path("stockId") + " in this complaint.");
    }

    /** The image of a stock item in one complaint, kept in its map of complaint ids to image ids. */
    private String stockImage(Request r, JsonObject stock) {
        if (!stock.has("imageComplaintMap") || !stock.get("imageComplaintMap").isJsonObject()) {
            stock.add("imageComplaintMap", new JsonObject());
        }
        String id = store(r);
        stock.getAsJsonObject("imageComplaintMap").addProperty(r.path("id"), id);
        return id;
    }

    private Object btrImage(Request r) {
        JsonObject process = api.btrPreProcess(r.path("id"));
        String id = store(r);
        process.addProperty(r.path("image") + "Id", id);
        return id;
    }

    /** Keeps the first file of a multipart body and gives its new image id. */
    private String store(Request r) {
        String type = r.header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            throw new Failure(400, "Not a multipart upload.");
        }
        String boundary = "\r\n--" + type.substring(type.indexOf("boundary=") + 9);
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        int name = body.indexOf("filename=");
        int start = body.indexOf("\r\n\r\n", name) + 4;
        int end = body.indexOf(boundary, start);
        if (name < 0 || end < 0) {
            throw new Failure(400, "No file in the upload.");
        }
        int typeAt = body.indexOf("Content-Type:", name);
        String fileType = typeAt > 0 && typeAt < start ? body.substring(typeAt + 13, start - 4).trim() : "image/jpeg";
        String id = UUID.randomUUID().toString();
        uploads.put(id, new Raw(200, fileType, Arrays.copyOfRange(r.body, start, end)));
        return id;
    }

    private Object image(Request r) throws IOException {
        String id = r.path("id");
        if (uploads.containsKey(id)) {
            return uploads.get(id);
        }
        if (!seeded.contains(id)) {
            return new Raw(404, "text/plain", ("No image " + id).getBytes(StandardCharsets.UTF_8));
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(id.hashCode() & 0xFFFFFF));
        graphics.fillRect(0, 0, 64, 64);
        graphics.setColor(Color.WHITE);
        graphics.fillOval(16, 16, 32, 32);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Raw(200, "image/png", png.toByteArray());
    }

    private Object page(Request r) {
        JsonObject page = pages.getAsJsonObject(r.path("folder") + "/" + r.path("page"));
        if (page == null) {
            return new Raw(404, "text/plain", "No such page".getBytes(StandardCharsets.UTF_8));
        }
        String title = Api.str(page, "title");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + Api.str(page, "text") + "</p></body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Every string the seed data holds under a key ending in "mageId". */
    private void collectImageIds(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(this::collectImageIds);
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (entry.getKey().endsWith("mageId") && entry.getValue().isJsonPrimitive()) {
                    seeded.add(entry.getValue().getAsString());
                }
                collectImageIds(entry.getValue());
            }
        }
    }
}
