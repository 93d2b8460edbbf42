// The stand-in station's photo library: items, albums, folders, people and groups of similar photos, their WebAPI methods,
// and thumbnails and downloads as bytes (part of the stand-in photo station, see StationServer).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public final class StationLibrary {
    private static final String PHOTOS = "SYNO.Kailash.";
    private static final String PHOTOS_TEAM = "SYNO.KailashTeam.";
    private static final int ERROR_ALBUM_ID_NOT_FOUND = 609;
    private static final int ERROR_ALBUM_PASSPHRASE_NOT_FOUND = 610;
    private static final int ERROR_ITEM_NOT_FOUND = 620;
    private static final int ERROR_FOLDER_NOT_FOUND = 621;
    private static final int ERROR_FOLDER_EXISTS = 641;
    private static final int ERROR_PHOTO_REQUEST_FOLDER_INVALID = 643;
    private static final int ERROR_SPACE_NOT_ENOUGH = 604;
    private static final int ERROR_FOLDER_NEED_PASSWORD = 802;
    private static final int ERROR_FOLDER_PASSWORD_WRONG = 1001;
    private static final long RECENT_SECONDS = 30L * 24 * 3600;
    /** Longest side of each thumbnail size, in pixels. */
    private static final Map<String, Integer> THUMB_SIZES = Map.of("sm", 240, "m", 320, "xl", 1280);

    private StationLibrary() {
    }

    static void register(StationServer server) {
        StationState state = server.state;
        List<Map<String, Object>> items = state.items;
        for (String prefix : new String[]{PHOTOS, PHOTOS_TEAM}) {
            boolean team = prefix.equals(PHOTOS_TEAM);
            server.register(prefix + "Browse.Item", "list", call -> {
                List<Map<String, Object>> matching = new ArrayList<>();
                for (Map<String, Object> item : items) {
                    if (inList(state, call, item, team)) {
                        matching.add(item);
                    }
                }
                int offset = call.get("offset") == null ? 0 : Integer.parseInt(call.get("offset"));
                int limit = call.get("limit") == null ? matching.size() : Integer.parseInt(call.get("limit"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) {
                    list.add(matching.get(i));
                }
                return StationApis.map("list", list);
            });
            server.register(prefix + "Browse.Folder", "get", call -> {
                Map<String, Object> folder = call.get("id") == null ? root(state, team) : folder(state, parseLong(call.get("id")), team);
                return StationApis.map("folder", folderData(server.url(), state, folder));
            });
            server.register(prefix + "Browse.Folder", "list", call -> {
                Map<String, Object> folder = folder(state, parseLong(call.get("id")), team);
                checkFolderPassword(folder, call);
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> child : state.folders.values()) {
                    if (((Number) child.getOrDefault("parent", 0L)).longValue() == idOf(folder)) {
                        list.add(folderData(server.url(), state, child));
                    }
                }
                list.sort(Comparator.comparing(child -> String.valueOf(((Map<?, ?>) child).get("name"))));
                return StationApis.map("list", list);
            });
            server.register(prefix + "Browse.Folder", "create", call -> {
                Map<String, Object> parent = folder(state, parseLong(call.get("target_id")), team);
                String name = jsonString(call.get("name"));
                if (name == null || name.isEmpty() || name.contains("/")) {
                    throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
                }
                String parentPath = String.valueOf(parent.get("name"));
                String path = (parentPath.endsWith("/") ? parentPath : parentPath + "/") + name;
                for (Map<String, Object> folder : state.folders.values()) {
                    if (path.equals(folder.get("name")) && Objects.equals(folder.getOrDefault("team", false), team)) {
                        throw new StationServer.ApiError(ERROR_FOLDER_EXISTS);
                    }
                }
                return StationApis.map("folder", folderData(server.url(), state, addFolder(state, path, idOf(parent), team)));
            });
            server.register(prefix + "Browse.Item", "delete", call -> {
                for (long id : ids(call.get("id"))) {
                    Map<String, Object> item = item(state, id);
                    if (item == null || !Objects.equals(item.getOrDefault("team", false), team) || (!team && !ownedBy(state, item, call.account))) {
                        throw new StationServer.ApiError(ERROR_ITEM_NOT_FOUND);
                    }
                    state.items.remove(item);
                    state.files.remove(id);
                    state.albums.values().forEach(album -> itemIds(album).remove(id));
                    state.persons.values().forEach(person -> itemIds(person).remove(id));
                }
                return null;
            });
            server.register(prefix + "Browse.GeneralTag", "list", call -> {
                List<Object> list = new ArrayList<>();
                for (String name : tagsOf(readableItem(state, call, team))) {
                    list.add(StationApis.map("id", state.tags.get(name), "name", name));
                }
                return StationApis.map("list", list);
            });
            server.register(prefix + "Browse.GeneralTag", "add", call -> {
                String name = jsonString(call.get("name"));
                if (name == null || name.isEmpty()) {
                    throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
                }
                List<String> tags = tagsOf(readableItem(state, call, team));
                state.tags.computeIfAbsent(name, tag -> state.nextId.getAndIncrement());
                if (!tags.contains(name)) {
                    tags.add(name);
                }
                return null;
            });
            server.register(prefix + "Browse.GeneralTag", "remove", call -> {
                tagsOf(readableItem(state, call, team)).remove(jsonString(call.get("name")));
                return null;
            });
            server.register(prefix + "Browse.Person", "list", call -> StationApis.map("list", persons(state, team, null)));
            server.register(prefix + "Browse.Person", "get", call -> StationApis.map("list", persons(state, team, ids(call.get("id")))));
            server.register(prefix + "Setting.Similar", "set", call -> {
                state.similarEnabled.put(call.account + "/" + (team ? "team" : "personal"), Boolean.parseBoolean(call.get("enable")));
                StationState.User user = state.users.get(String.valueOf(call.account));
                if (!team && user != null) {
                    // The user's settings tell the app whether the personal library stacks.
                    user.settings.put("enable_similar", Boolean.parseBoolean(call.get("enable")));
                }
                if (user != null) {
                    // The user has answered: the station asks for its similar-photo wizard no more.
                    user.wizard.computeIfPresent("similar", (name, show) -> false);
                }
                return null;
            });
            server.register(prefix + "Upload.BackupCheck", "check", call -> backupCheck(state, call, team));
            server.registerRaw(prefix + "Thumbnail", (exchange, params, account) -> thumbnail(state, exchange, params, account));
            registerChanges(server, state, prefix, team);
            registerDetails(server, state, prefix, team);
        }

        server.register(PHOTOS + "Browse.NormalAlbum", "list", call -> {
            List<Object> list = new ArrayList<>();
            String passphrase = jsonString(call.get("passphrase"));
            List<Map<String, Object>> albums = new ArrayList<>();
            if (passphrase != null) {
                Map<String, Object> album = albumByPassphrase(state, passphrase);
                if (album == null) {
                    throw new StationServer.ApiError(ERROR_ALBUM_PASSPHRASE_NOT_FOUND);
                }
                albums.add(album);
            } else if ("true".equals(call.get("shared"))) {
                for (Map<String, Object> album : state.albums.values()) {
                    StationState.Share share = share(state, "album", idOf(album));
                    boolean mine = Objects.equals(album.get("owner"), call.account);
                    if (share != null && (mine || sharedWith(share, call.account))) {
                        albums.add(album);
                    }
                }
                albums.sort(Comparator.comparingLong(StationLibrary::idOf));
            } else {
                for (Map<String, Object> album : state.albums.values()) {
                    if (Objects.equals(album.get("owner"), call.account)) {
                        albums.add(album);
                    }
                }
                albums.sort(Comparator.comparingLong(StationLibrary::idOf));
            }
            int offset = call.get("offset") == null ? 0 : Integer.parseInt(call.get("offset"));
            int limit = call.get("limit") == null ? albums.size() : Integer.parseInt(call.get("limit"));
            for (int i = offset; i < Math.min(albums.size(), offset + limit); i++) {
                list.add(albumData(server.url(), state, albums.get(i), call.account));
            }
            return StationApis.map("list", list);
        });
        server.register(PHOTOS + "Browse.NormalAlbum", "get", call -> {
            String passphrase = jsonString(call.get("passphrase"));
            List<Object> list = new ArrayList<>();
            for (long id : ids(call.get("id"))) {
                list.add(albumData(server.url(), state, album(state, call, id, passphrase), call.account));
            }
            return StationApis.map("list", list);
        });
        server.register(PHOTOS + "Browse.NormalAlbum", "delete", call -> {
            for (long id : ids(call.get("id"))) {
                Map<String, Object> album = album(state, call, id, null);
                if (!Objects.equals(album.get("owner"), call.account)) {
                    throw new StationServer.ApiError(StationServer.ERROR_NO_PERMISSION);
                }
                state.albums.remove(id);
                state.shares.values().removeIf(share -> share.policy.equals("album") && share.targetId == id);
            }
            return null;
        });
        server.register(PHOTOS + "Browse.NormalAlbum", "create", call -> {
            String name = jsonString(call.get("name"));
            if (name == null || name.trim().isEmpty()) {
                throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
            }
            Map<String, Object> album = addAlbum(state, call.account, name.trim(), new ArrayList<>());
            return StationApis.map("list", List.of(albumData(server.url(), state, album, call.account)));
        });
        server.register(PHOTOS + "Browse.NormalAlbum", "add_item", call -> {
            long albumId = ids(call.get("id")).get(0);
            Map<String, Object> album = album(state, call, albumId, jsonString(call.get("passphrase")));
            @SuppressWarnings("unchecked")
            List<Long> albumItems = (List<Long>) album.get("items");
            for (long itemId : ids(call.get("item"))) {
                if (item(state, itemId) == null) {
                    throw new StationServer.ApiError(ERROR_ITEM_NOT_FOUND);
                }
                if (!albumItems.contains(itemId)) {
                    albumItems.add(itemId);
                }
            }
            return null;
        });
        server.register(PHOTOS + "Browse.NormalAlbum", "create_temporary_shared", call -> {
            List<Long> itemIds = ids(call.get("item"));
            for (long itemId : itemIds) {
                Map<String, Object> item = item(state, itemId);
                if (item == null || !ownedBy(state, item, call.account)) {
                    throw new StationServer.ApiError(ERROR_ITEM_NOT_FOUND);
                }
            }
            Map<String, Object> album = addAlbum(state, call.account, "", itemIds);
            album.put("temporary_shared", true);
            return StationApis.map("list", List.of(albumData(server.url(), state, album, call.account)));
        });

        server.register(PHOTOS + "Sharing.UserGroup", "list", call -> {
            List<Object> list = new ArrayList<>();
            for (String account : state.invitableOrder) {
                StationState.User user = state.users.get(account);
                list.add(StationApis.map("id", user.uid, "name", user.account, "type", "user"));
            }
            return StationApis.map("list", list);
        });
        server.register(PHOTOS + "Index", "reindex", call -> {
            // Reindexing in this stub only counts requests per account, or under "*" for
            // reindex_all. No item is read again or changed, unlike a real index run, which
            // re-reads the library's files.
            state.reindexed.merge(call.account, 1, Integer::sum);
            return null;
        });
        server.register(PHOTOS + "Index", "reindex_all", call -> {
            StationState.User user = state.users.get(call.account);
            if (user == null || !user.isAdmin) {
                throw new StationServer.ApiError(StationServer.ERROR_NO_PERMISSION);
            }
            state.reindexed.merge("*", 1, Integer::sum);
            return null;
        });
        registerPersonal(server, state);
    }

    /** Changes to the library the app makes: rotation, rating, copy/move, people, smart albums, uploads. */
    private static void registerChanges(StationServer server, StationState state, String prefix, boolean team) {
        server.register(prefix + "Browse.Item", "rotate", call -> {
            Map<String, Object> item = ownItem(state, call, parseLong(call.get("id")), team);
            int degree = (int) parseLong(call.get("degree"));
            if (degree % 90 != 0) {
                throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
            }
            rotate(state, item, ((degree % 360) + 360) % 360);
            return null;
        });
        server.register(prefix + "Browse.Rating", "set", call -> {
            long rating = parseLong(call.get("rating"));
            if (rating < 0 || rating > 5) {
                throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
            }
            List<Map<String, Object>> rated = new ArrayList<>();
            for (long id : ids(call.get("id"))) {
                rated.add(ownItem(state, call, id, team));
            }
            rated.forEach(item -> item.put("rating", rating));
            return null;
        });
        for (String action : new String[]{"copy", "move"}) {
            server.register(prefix + "Browse.Folder", action, call -> {
                Map<String, Object> target = folder(state, parseLong(call.get("target_id")), team);
                List<Map<String, Object>> chosen = new ArrayList<>();
                for (long id : ids(call.get("item_id"))) {
                    chosen.add(ownItem(state, call, id, team));
                }
                for (Map<String, Object> item : chosen) {
                    if (action.equals("move")) {
                        item.put("folder_id", idOf(target));
                    } else {
                        copyItem(state, call.account, item, idOf(target));
                    }
                }
                return null;
            });
        }
        server.register(prefix + "Browse.SmartAlbum", "list", call -> StationApis.map("list", smartAlbums(state, call, team)));
        server.register(prefix + "Browse.Person", "set", call -> {
            String name = jsonString(call.get("name"));
            if (name == null) {
                throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
            }
            person(state, parseLong(call.get("id")), team).put("name", name.trim());
            return null;
        });
        server.register(prefix + "Browse.Person", "merge", call -> {
            Map<String, Object> target = person(state, parseLong(call.get("target_id")), team);
            List<Map<String, Object>> sources = new ArrayList<>();
            for (long id : ids(call.get("id"))) {
                if (id != idOf(target)) {
                    sources.add(person(state, id, team));
                }
            }
            for (Map<String, Object> source : sources) {
                for (long itemId : itemIds(source)) {
                    if (!itemIds(target).contains(itemId)) {
                        itemIds(target).add(itemId);
                    }
                    unconfirmed(target).remove(itemId);
                }
                for (long itemId : unconfirmed(source)) {
                    if (!itemIds(target).contains(itemId) && !unconfirmed(target).contains(itemId)) {
                        unconfirmed(target).add(itemId);
                    }
                }
                state.persons.remove(idOf(source));
            }
            return null;
        });
        server.register(prefix + "Browse.Person", "list_unconfirmed_item", call -> {
            Map<String, Object> person = person(state, parseLong(call.get("id")), team);
            List<Map<String, Object>> matching = new ArrayList<>();
            for (long itemId : unconfirmed(person)) {
                Map<String, Object> item = item(state, itemId);
                if (item != null && visible(state, item, call.account, team)) {
                    matching.add(item);
                }
            }
            matching.sort(NEWEST_FIRST);
            int offset = call.get("offset") == null ? 0 : (int) parseLong(call.get("offset"));
            int limit = call.get("limit") == null ? matching.size() : (int) parseLong(call.get("limit"));
            return StationApis.map("list", new ArrayList<>(matching.subList(Math.min(offset, matching.size()), Math.min(matching.size(), offset + limit))));
        });
        server.register(prefix + "Browse.Person", "confirm_item", call -> {
            Map<String, Object> person = person(state, parseLong(call.get("id")), team);
            List<Long> confirmed = ids(call.get("confirm"));
            List<Long> rejected = ids(call.get("reject"));
            for (long itemId : confirmed) {
                if (unconfirmed(person).remove(itemId) && !itemIds(person).contains(itemId)) {
                    itemIds(person).add(itemId);
                }
            }
            unconfirmed(person).removeAll(rejected);
            return null;
        });
        server.register(prefix + "Browse.Person", "get_migration_status", call -> StationApis.map("finished", state.peopleMigrationFinished));
        server.registerRaw(prefix + "Download", (exchange, params, account) -> download(state, exchange, params, account));
        server.registerRaw(prefix + "Streaming", (exchange, params, account) -> stream(state, exchange, params, account));
        server.registerRaw(prefix + "Upload.Item", (exchange, params, account) -> upload(state, exchange, account, team));
        server.registerRaw(prefix + "Upload.ConvertedFile", (exchange, params, account) -> uploadConverted(state, exchange, account, team));
        server.offer(prefix + "Upload.MediumThumbnail");
    }

    /** The user's wizard and tip answers and photo requests (personal library only). */
    private static void registerPersonal(StationServer server, StationState state) {
        server.register(PHOTOS + "Wizard", "set", call -> {
            StationState.User user = state.users.get(String.valueOf(call.account));
            if (user == null) {
                throw new StationServer.ApiError(StationServer.ERROR_NO_PERMISSION);
            }
            for (String name : names(call.get("wizard"))) {
                user.wizard.put(name, false);
            }
            for (String name : names(call.get("tip"))) {
                user.tips.put(name, false);
            }
            return null;
        });
        server.register(PHOTOS + "PhotoRequest", "list", call -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> request : state.photoRequests.values()) {
                if (Objects.equals(request.get("owner"), call.account)) {
                    mine.add(request);
                }
            }
            mine.sort(Comparator.comparingLong(StationLibrary::idOf));
            List<Object> list = new ArrayList<>();
            mine.forEach(request -> list.add(photoRequestData(request)));
            return StationApis.map("list", list);
        });
        server.register(PHOTOS + "PhotoRequest", "get", call ->
            StationApis.map("list", List.of(photoRequestData(photoRequest(state, call)))));
        server.register(PHOTOS + "PhotoRequest", "create", call -> {
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("id", state.nextId.getAndIncrement());
            request.put("owner", call.account);
            String token = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            request.put("sharing_link", server.url() + "/mo/request/" + token);
            fillPhotoRequest(state, call, request);
            state.photoRequests.put(idOf(request), request);
            return StationApis.map("list", List.of(photoRequestData(request)));
        });
        server.register(PHOTOS + "PhotoRequest", "update", call -> {
            fillPhotoRequest(state, call, photoRequest(state, call));
            return null;
        });
        server.register(PHOTOS + "PhotoRequest", "delete", call -> {
            state.photoRequests.remove(idOf(photoRequest(state, call)));
            return null;
        });
    }

    private static final Comparator<Map<String, Object>> NEWEST_FIRST =
        Comparator.comparingLong((Map<String, Object> item) -> ((Number) item.getOrDefault("time", 0L)).longValue()).reversed();

    /** The item of this library the account may change: its own, or any of the team library. */
    private static Map<String, Object> ownItem(StationState state, StationServer.Call call, long id, boolean team) throws StationServer.ApiError {
        Map<String, Object> item = item(state, id);
        if (item == null || !Objects.equals(item.getOrDefault("team", false), team)
            || (!team && item.containsKey("owner_user_id") && !ownedBy(state, item, call.account))) {
            throw new StationServer.ApiError(ERROR_ITEM_NOT_FOUND);
        }
        return item;
    }

    /** The item shows in the account's list of this library. */
    private static boolean visible(StationState state, Map<String, Object> item, String account, boolean team) {
        return Objects.equals(item.getOrDefault("team", false), team)
            && (team || !item.containsKey("owner_user_id") || ownedBy(state, item, account));
    }

    private static Map<String, Object> person(StationState state, long id, boolean team) throws StationServer.ApiError {
        Map<String, Object> person = state.persons.get(id);
        if (person == null || !Objects.equals(person.getOrDefault("team", false), team)) {
            throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
        }
        return person;
    }

    /** The items the station only guessed show the person. */
    @SuppressWarnings("unchecked")
    private static List<Long> unconfirmed(Map<String, Object> person) {
        return (List<Long>) person.computeIfAbsent("unconfirmed", key -> new java.util.concurrent.CopyOnWriteArrayList<Long>());
    }

    /** A copy of the item with its file and tags, owned by the account, in the folder. */
    private static void copyItem(StationState state, String account, Map<String, Object> item, long folderId) {
        byte[] file = state.files.getOrDefault(idOf(item), new byte[0]);
        Map<String, Object> copy = addItem(state, account, Boolean.TRUE.equals(item.get("team")), String.valueOf(item.get("filename")),
            ((Number) item.getOrDefault("time", 0L)).longValue(), file.clone(), (String) item.get("hash"));
        copy.put("folder_id", folderId);
        copy.put("indexed_time", System.currentTimeMillis() / 1000);
        tagsOf(copy).addAll(tagsOf(item));
        for (String key : new String[]{"description", "rating", "place_id", "concepts", "favorite"}) {
            if (item.containsKey(key)) {
                copy.put(key, item.get(key));
            }
        }
        addUsage(state, account, Boolean.TRUE.equals(item.get("team")), file.length);
    }

    /** Turns the photo clockwise; the stored file is rewritten when the station can read it, made thumbnails go. */
    private static void rotate(StationState state, Map<String, Object> item, int degree) {
        long id = idOf(item);
        item.put("rotation", (((Number) item.getOrDefault("rotation", 0L)).longValue() + degree) % 360);
        if (degree != 0) {
            byte[] file = state.files.get(id);
            byte[] rotated = file == null ? null : rotated(file, degree);
            if (rotated != null) {
                state.files.put(id, rotated);
                item.put("filesize", (long) rotated.length);
            }
            state.thumbnails.keySet().removeIf(key -> key.startsWith(id + "/") && !key.endsWith("/converted"));
        }
        touchThumbnails(item, List.of("xl", "m", "sm"));
    }

    /** The image turned clockwise in its own format; null when the bytes are no image ImageIO writes. */
    private static byte[] rotated(byte[] file, int degree) {
        try (javax.imageio.stream.ImageInputStream input = ImageIO.createImageInputStream(new ByteArrayInputStream(file))) {
            java.util.Iterator<javax.imageio.ImageReader> readers = ImageIO.getImageReaders(input);
            if (!readers.hasNext()) {
                return null;
            }
            javax.imageio.ImageReader reader = readers.next();
            String format = reader.getFormatName();
            reader.setInput(input);
            BufferedImage image = reader.read(0);
            reader.dispose();
            boolean swap = degree == 90 || degree == 270;
            int width = swap ? image.getHeight() : image.getWidth();
            int height = swap ? image.getWidth() : image.getHeight();
            BufferedImage turned = new BufferedImage(width, height, image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = turned.createGraphics();
            graphics.translate(width / 2.0, height / 2.0);
            graphics.rotate(Math.toRadians(degree));
            graphics.translate(-image.getWidth() / 2.0, -image.getHeight() / 2.0);
            graphics.drawImage(image, 0, 0, null);
            graphics.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            return ImageIO.write(turned, format, out) ? out.toByteArray() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Marks the item's thumbnails of the sizes ready and changes its cache key, so clients read them again. */
    @SuppressWarnings("unchecked")
    private static void touchThumbnails(Map<String, Object> item, List<String> sizes) {
        Map<String, Object> additional = (Map<String, Object>) item.computeIfAbsent("additional", key -> new LinkedHashMap<String, Object>());
        Map<String, Object> thumbnail = (Map<String, Object>) additional.computeIfAbsent("thumbnail", key -> new LinkedHashMap<String, Object>());
        for (String size : sizes) {
            thumbnail.put(size, "ready");
        }
        thumbnail.put("cache_key", idOf(item) + "_" + nextVersion(item));
    }

    private static long nextVersion(Map<String, Object> item) {
        long version = ((Number) item.getOrDefault("thumb_version", 0L)).longValue() + 1;
        item.put("thumb_version", version);
        return version;
    }

    /**
     * The smart albums of a type over the items the account sees: people, tags, places, subjects
     * and similar groups by their id; the videos, favorites and recently added as one album (id 0).
     * Each lists its id, name, item count and newest item as cover; the fullest come first.
     */
    private static List<Object> smartAlbums(StationState state, StationServer.Call call, boolean team) throws StationServer.ApiError {
        String type = call.get("type");
        if (type == null) {
            throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
        }
        List<Map<String, Object>> seen = new ArrayList<>();
        for (Map<String, Object> item : state.items) {
            if (visible(state, item, call.account, team)) {
                seen.add(item);
            }
        }
        seen.sort(NEWEST_FIRST);
        Map<Long, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        Map<Long, String> names = new LinkedHashMap<>();
        switch (type) {
            case "person":
                for (Map<String, Object> person : state.persons.values()) {
                    if (!Objects.equals(person.getOrDefault("team", false), team)) {
                        continue;
                    }
                    List<Map<String, Object>> members = new ArrayList<>();
                    for (Map<String, Object> item : seen) {
                        if (itemIds(person).contains(idOf(item))) {
                            members.add(item);
                        }
                    }
                    groups.put(idOf(person), members);
                    names.put(idOf(person), String.valueOf(person.getOrDefault("name", "")));
                }
                break;
            case "tag":
                for (Map<String, Object> item : seen) {
                    for (String name : tagsOf(item)) {
                        Long id = state.tags.get(name);
                        if (id != null) {
                            groups.computeIfAbsent(id, key -> new ArrayList<>()).add(item);
                            names.put(id, name);
                        }
                    }
                }
                break;
            case "place":
            case "similar": {
                String key = type.equals("place") ? "place_id" : "similar_group";
                for (Map<String, Object> item : seen) {
                    Object id = item.get(key);
                    if (id instanceof Number) {
                        groups.computeIfAbsent(((Number) id).longValue(), k -> new ArrayList<>()).add(item);
                    }
                }
                break;
            }
            case "concept":
                for (Map<String, Object> item : seen) {
                    if (item.get("concepts") instanceof List) {
                        for (Object concept : (List<?>) item.get("concepts")) {
                            if (concept instanceof Number) {
                                groups.computeIfAbsent(((Number) concept).longValue(), k -> new ArrayList<>()).add(item);
                            }
                        }
                    }
                }
                break;
            case "video":
            case "my_favorite":
            case "recently_added":
                for (Map<String, Object> item : seen) {
                    if (inSmartAlbum(state, item, type, 0L)) {
                        groups.computeIfAbsent(0L, k -> new ArrayList<>()).add(item);
                    }
                }
                break;
            default:
                throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
        }
        List<Map<String, Object>> albums = new ArrayList<>();
        for (Map.Entry<Long, List<Map<String, Object>>> group : groups.entrySet()) {
            long id = group.getKey();
            String name = names.getOrDefault(id, state.smartNames.getOrDefault(id, ""));
            Map<String, Object> album = StationApis.map("id", id, "name", name, "item_count", group.getValue().size());
            if (!group.getValue().isEmpty()) {
                album.put("cover", group.getValue().get(0));
            }
            albums.add(album);
        }
        albums.sort(Comparator.comparingInt((Map<String, Object> album) -> (Integer) album.get("item_count")).reversed());
        return new ArrayList<>(albums);
    }

    /** Names sent as a JSON array of strings; none when absent. */
    private static List<String> names(String value) throws StationServer.ApiError {
        List<String> names = new ArrayList<>();
        if (value == null) {
            return names;
        }
        try {
            for (JsonElement name : JsonParser.parseString(value).getAsJsonArray()) {
                names.add(name.getAsString());
            }
        } catch (RuntimeException e) {
            throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
        }
        return names;
    }

    private static Map<String, Object> photoRequest(StationState state, StationServer.Call call) throws StationServer.ApiError {
        Map<String, Object> request = state.photoRequests.get(parseLong(call.get("id")));
        if (request == null || !Objects.equals(request.get("owner"), call.account)) {
            throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
        }
        return request;
    }

    /** Takes the request's fields from the call; the folder must exist, an album is made when first asked for. */
    private static void fillPhotoRequest(StationState state, StationServer.Call call, Map<String, Object> request) throws StationServer.ApiError {
        String subject = jsonString(call.get("subject"));
        if (subject == null || subject.trim().isEmpty()) {
            throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
        }
        boolean team = Boolean.parseBoolean(call.get("in_team_lib"));
        Map<String, Object> folder;
        try {
            folder = folder(state, parseLong(call.get("folder_id")), team);
        } catch (StationServer.ApiError e) {
            throw new StationServer.ApiError(ERROR_PHOTO_REQUEST_FOLDER_INVALID);
        }
        long expiration = parseLongOrZero(call.get("expiration"));
        long sizeLimit = parseLongOrZero(call.get("file_size_limit"));
        if (expiration < 0 || sizeLimit < 0) {
            throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
        }
        boolean applyToAlbum = Boolean.parseBoolean(call.get("apply_to_album"));
        String albumName = jsonString(call.get("album_name"));
        request.put("subject", subject.trim());
        request.put("description", String.valueOf(jsonString(call.get("description")) == null ? "" : jsonString(call.get("description"))));
        request.put("folder_id", idOf(folder));
        request.put("folder_path", folder.get("name"));
        request.put("in_team_lib", team);
        request.put("apply_to_album", applyToAlbum);
        request.put("album_name", albumName == null || albumName.isEmpty() ? subject.trim() : albumName);
        request.put("expiration", expiration);
        request.put("file_size_limit", sizeLimit);
        Object albumId = request.get("album_id");
        if (applyToAlbum && (albumId == null || !state.albums.containsKey(((Number) albumId).longValue()))) {
            request.put("album_id", idOf(addAlbum(state, call.account, String.valueOf(request.get("album_name")), List.of())));
        }
    }

    /** The request as the WebAPI lists it. */
    private static Map<String, Object> photoRequestData(Map<String, Object> request) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"id", "subject", "description", "folder_id", "folder_path", "in_team_lib",
            "apply_to_album", "album_name", "expiration", "file_size_limit", "sharing_link"}) {
            data.put(key, request.get(key));
        }
        return data;
    }

    private static void addUsage(StationState state, String account, boolean team, long bytes) {
        state.deviceUsed += bytes;
        state.photosUsed += bytes;
        if (!team && account != null) {
            state.personalUsed.merge(account, bytes, Long::sum);
        }
    }

    /** The folder at the path of the library, made with its parents when missing; "" is the root. */
    private static synchronized Map<String, Object> folderAt(StationState state, String path, boolean team) {
        Map<String, Object> folder = root(state, team);
        StringBuilder current = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            current.append('/').append(part);
            Map<String, Object> found = null;
            for (Map<String, Object> candidate : state.folders.values()) {
                if (current.toString().equals(candidate.get("name")) && Objects.equals(candidate.getOrDefault("team", false), team)) {
                    found = candidate;
                }
            }
            folder = found != null ? found : addFolder(state, current.toString(), idOf(folder), team);
        }
        return folder;
    }

    /**
     * A new item from a multipart upload: the file into the folder asked for (with a folder per
     * month of its time when asked), with the thumbnails and converted copy sent, and into the
     * album when one is named; 604 when the volume has no room for it.
     */
    private static void upload(StationState state, HttpExchange exchange, String account, boolean team) throws IOException {
        if (account == null) {
            sendError(exchange, StationServer.ERROR_SESSION_TIMEOUT);
            return;
        }
        Map<String, Part> parts = multipart(exchange);
        Part file = parts.get("file");
        if (file == null || !"upload".equals(text(parts, "method"))) {
            sendError(exchange, StationServer.ERROR_PARAMETER);
            return;
        }
        if (file.bytes.length > state.deviceStorage - state.deviceUsed) {
            sendError(exchange, ERROR_SPACE_NOT_ENOUGH);
            return;
        }
        Map<String, Object> album = null;
        String albumId = text(parts, "album_id");
        if (albumId != null) {
            try {
                album = album(state, account, parseLong(albumId), jsonString(text(parts, "passphrase")));
            } catch (StationServer.ApiError e) {
                sendError(exchange, e.code);
                return;
            }
        }
        String name = jsonString(text(parts, "name"));
        if (name == null || name.isEmpty()) {
            name = file.fileName == null ? "upload" : file.fileName;
        }
        long time = parseLongOrZero(text(parts, "mtime"));
        String path = jsonString(text(parts, "folder"));
        path = path == null ? "" : path;
        if (Boolean.parseBoolean(text(parts, "create_date_folders"))) {
            path = path + "/" + java.time.format.DateTimeFormatter.ofPattern("yyyy-MM")
                .format(java.time.Instant.ofEpochSecond(time).atZone(java.time.ZoneOffset.UTC));
        }
        Map<String, Object> item = addItem(state, account, team, name, time, file.bytes, text(parts, "duplicate_hash"));
        item.put("folder_id", idOf(folderAt(state, path, team)));
        item.put("indexed_time", System.currentTimeMillis() / 1000);
        storeMadeFiles(state, item, parts);
        if (album != null) {
            itemIds(album).add(idOf(item));
        }
        addUsage(state, account, team, file.bytes.length);
        sendData(exchange, StationApis.map("id", idOf(item)));
    }

    /** Thumbnails the app made for an item the station holds, read as the item is (session or album passphrase). */
    private static void uploadConverted(StationState state, HttpExchange exchange, String account, boolean team) throws IOException {
        Map<String, Part> parts = multipart(exchange);
        if (account == null && text(parts, "passphrase") == null) {
            sendError(exchange, StationServer.ERROR_SESSION_TIMEOUT);
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        if (text(parts, "passphrase") != null) {
            params.put("passphrase", text(parts, "passphrase"));
        }
        Map<String, Object> item = readable(state, params, account, parseLongOrZero(text(parts, "id")));
        if (item == null || !Objects.equals(item.getOrDefault("team", false), team)) {
            sendError(exchange, ERROR_ITEM_NOT_FOUND);
            return;
        }
        storeMadeFiles(state, item, parts);
        sendData(exchange, null);
    }

    /** Keeps the thumbnails and converted copy sent with an item; the sizes sent are ready. */
    private static void storeMadeFiles(StationState state, Map<String, Object> item, Map<String, Part> parts) {
        List<String> sizes = new ArrayList<>();
        for (String size : THUMB_SIZES.keySet()) {
            Part thumb = parts.get("thumb_" + size);
            if (thumb != null && thumb.bytes.length > 0) {
                state.thumbnails.put(idOf(item) + "/" + size, thumb.bytes);
                sizes.add(size);
            }
        }
        Part converted = parts.get("converted");
        if (converted != null && converted.bytes.length > 0) {
            state.thumbnails.put(idOf(item) + "/converted", converted.bytes);
        }
        if (!sizes.isEmpty()) {
            touchThumbnails(item, sizes);
        }
    }

    /** A video's bytes for playback (its converted copy when there is one), whole or the asked range. */
    private static void stream(StationState state, HttpExchange exchange, Map<String, String> params, String account) throws IOException {
        if (account == null && params.get("passphrase") == null) {
            sendError(exchange, StationServer.ERROR_SESSION_TIMEOUT);
            return;
        }
        if (params.get("quality") == null) {
            sendError(exchange, StationServer.ERROR_PARAMETER);
            return;
        }
        Map<String, Object> item = readable(state, params, account, parseLongOrZero(params.get("id")));
        if (item == null) {
            sendError(exchange, ERROR_ITEM_NOT_FOUND);
            return;
        }
        byte[] converted = state.thumbnails.get(idOf(item) + "/converted");
        byte[] file = converted != null ? converted : state.files.getOrDefault(idOf(item), new byte[0]);
        String type = converted != null ? "video/mp4" : contentType(item);
        String range = exchange.getRequestHeaders().getFirst("Range");
        java.util.regex.Matcher matcher = range == null ? null : java.util.regex.Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        if (matcher == null || !matcher.matches() || file.length == 0 || (matcher.group(1).isEmpty() && matcher.group(2).isEmpty())) {
            exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            sendBytes(exchange, file, type, null);
            return;
        }
        long start;
        long end;
        if (matcher.group(1).isEmpty()) {
            start = Math.max(0, file.length - Long.parseLong(matcher.group(2)));
            end = file.length - 1;
        } else {
            start = Long.parseLong(matcher.group(1));
            end = matcher.group(2).isEmpty() ? file.length - 1 : Math.min(file.length - 1, Long.parseLong(matcher.group(2)));
        }
        if (start > end || start >= file.length) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
            exchange.sendResponseHeaders(416, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
        exchange.sendResponseHeaders(206, end - start + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file, (int) start, (int) (end - start + 1));
        }
    }

    /** One part of a multipart form. */
    private static final class Part {
        final String fileName;
        final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static String text(Map<String, Part> parts, String name) {
        Part part = parts.get(name);
        return part == null ? null : new String(part.bytes, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body by name; empty when the body is no such form. */
    private static Map<String, Part> multipart(HttpExchange exchange) throws IOException {
        Map<String, Part> parts = new LinkedHashMap<>();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = contentType.indexOf("boundary=");
        byte[] body;
        try (java.io.InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (at < 0) {
            return parts;
        }
        String boundary = contentType.substring(at + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int position = indexOf(body, delimiter, 0);
        while (position >= 0) {
            int start = position + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher fileName = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                int end = Math.max(headersEnd + 4, next - 2);
                byte[] bytes = java.util.Arrays.copyOfRange(body, headersEnd + 4, end);
                parts.put(name.group(1), new Part(fileName.find() ? fileName.group(1) : null, bytes));
            }
            position = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The WebAPI envelope of a success with its data. */
    private static void sendData(HttpExchange exchange, Object data) throws IOException {
        com.google.gson.JsonObject envelope = new com.google.gson.JsonObject();
        envelope.addProperty("success", true);
        if (data != null) {
            envelope.add("data", new com.google.gson.Gson().toJsonTree(data));
        }
        byte[] body = new com.google.gson.Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Adds a photo or video with its file to the library; the new item's fields are returned. */
    public static Map<String, Object> addItem(StationState state, String account, boolean team, String fileName, long timeSeconds, byte[] file, String duplicateHash) {
        long id = state.nextId.getAndIncrement();
        StationState.User owner = state.users.get(account);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("filename", fileName);
        item.put("filesize", (long) file.length);
        item.put("time", timeSeconds);
        String mime = URLConnection.guessContentTypeFromName(fileName);
        item.put("type", mime != null && mime.startsWith("video/") ? "video" : "photo");
        item.put("owner_user_id", owner == null ? 0L : owner.id);
        item.put("provider_user_id", owner == null ? 0L : owner.id);
        item.put("team", team);
        if (duplicateHash != null) {
            item.put("hash", duplicateHash);
        }
        item.put("additional", StationApis.map("thumbnail", StationApis.map("cache_key", id + "_" + timeSeconds, "xl", "ready", "m", "ready", "sm", "ready")));
        state.files.put(id, file);
        state.items.add(item);
        return item;
    }

    /** Adds a normal album of the account holding the items; the album's fields are returned. */
    static Map<String, Object> addAlbum(StationState state, String account, String name, List<Long> itemIds) {
        long id = state.nextId.getAndIncrement();
        Map<String, Object> album = new LinkedHashMap<>();
        album.put("id", id);
        album.put("name", name);
        album.put("type", "normal");
        album.put("temporary_shared", false);
        album.put("owner", account);
        album.put("items", new CopyOnWriteArrayList<>(itemIds));
        state.albums.put(id, album);
        return album;
    }

    /** Adds a folder; name is its full path. */
    static Map<String, Object> addFolder(StationState state, String name, long parent, boolean team) {
        long id = state.nextId.getAndIncrement();
        Map<String, Object> folder = new LinkedHashMap<>();
        folder.put("id", id);
        folder.put("name", name);
        folder.put("parent", parent);
        folder.put("team", team);
        state.folders.put(id, folder);
        return folder;
    }

    /** Adds a person found in the items. */
    static Map<String, Object> addPerson(StationState state, String name, boolean team, List<Long> itemIds) {
        long id = state.nextId.getAndIncrement();
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("id", id);
        person.put("name", name);
        person.put("team", team);
        person.put("items", new CopyOnWriteArrayList<>(itemIds));
        state.persons.put(id, person);
        return person;
    }

    /**
     * Whether the item belongs in this list: its library (items without an owner or library show
     * in every personal list), then the album, person or folder asked for.
     */
    private static boolean inList(StationState state, StationServer.Call call, Map<String, Object> item, boolean team)
        throws StationServer.ApiError {
        long id = idOf(item);
        if (call.get("album_id") != null) {
            Map<String, Object> album = album(state, call, parseLong(call.get("album_id")), jsonString(call.get("passphrase")));
            return itemIds(album).contains(id);
        }
        if (!Objects.equals(item.getOrDefault("team", false), team)) {
            return false;
        }
        if (call.get("person_id") != null) {
            Map<String, Object> person = state.persons.get(parseLong(call.get("person_id")));
            return person != null && itemIds(person).contains(id);
        }
        if (call.get("folder_id") != null) {
            Map<String, Object> folder = folder(state, parseLong(call.get("folder_id")), team);
            checkFolderPassword(folder, call);
            if (((Number) item.getOrDefault("folder_id", 0L)).longValue() != idOf(folder)) {
                return false;
            }
        }
        if (call.get("smart_type") != null && !inSmartAlbum(state, item, call.get("smart_type"), parseLongOrZero(call.get("smart_id")))) {
            return false;
        }
        String keyword = jsonString(call.get("keyword"));
        if (keyword != null && !matches(item, keyword.toLowerCase())) {
            return false;
        }
        return team || !item.containsKey("owner_user_id") || ownedBy(state, item, call.account);
    }

    private static Map<String, Object> folder(StationState state, long id, boolean team) throws StationServer.ApiError {
        Map<String, Object> folder = state.folders.get(id);
        if (folder == null || !Objects.equals(folder.getOrDefault("team", false), team)) {
            throw new StationServer.ApiError(ERROR_FOLDER_NOT_FOUND);
        }
        return folder;
    }

    /** The library's root folder "/", made when first asked for. */
    private static synchronized Map<String, Object> root(StationState state, boolean team) {
        for (Map<String, Object> folder : state.folders.values()) {
            if ("/".equals(folder.get("name")) && Objects.equals(folder.getOrDefault("team", false), team)) {
                return folder;
            }
        }
        return addFolder(state, "/", 0L, team);
    }

    /** A folder with a "password" opens only with that password (802 without, 1001 wrong). */
    private static void checkFolderPassword(Map<String, Object> folder, StationServer.Call call) throws StationServer.ApiError {
        Object password = folder.get("password");
        if (password == null) {
            return;
        }
        String given = call.get("password");
        if (given == null) {
            throw new StationServer.ApiError(ERROR_FOLDER_NEED_PASSWORD);
        }
        if (!password.equals(given)) {
            throw new StationServer.ApiError(ERROR_FOLDER_PASSWORD_WRONG);
        }
    }

    /**
     * Smart albums: the videos, the recently added (indexed in the last 30 days), the favorites,
     * and the items of a tag, place, concept or similar group by its id.
     */
    private static boolean inSmartAlbum(StationState state, Map<String, Object> item, String type, long id) {
        switch (type) {
            case "video":
                return "video".equals(item.get("type"));
            case "recently_added": {
                long indexed = ((Number) item.getOrDefault("indexed_time", item.getOrDefault("time", 0L))).longValue();
                return indexed >= System.currentTimeMillis() / 1000 - RECENT_SECONDS;
            }
            case "my_favorite":
                return Boolean.TRUE.equals(item.get("favorite"));
            case "tag":
                for (String name : tagsOf(item)) {
                    if (Objects.equals(state.tags.get(name), id)) {
                        return true;
                    }
                }
                return false;
            case "place":
                return ((Number) item.getOrDefault("place_id", -1L)).longValue() == id;
            case "similar":
                return ((Number) item.getOrDefault("similar_group", -1L)).longValue() == id;
            case "concept": {
                Object concepts = item.get("concepts");
                if (concepts instanceof List) {
                    for (Object concept : (List<?>) concepts) {
                        if (concept instanceof Number && ((Number) concept).longValue() == id) {
                            return true;
                        }
                    }
                }
                return false;
            }
            default:
                return false;
        }
    }

    /** The keyword (lower case) is in the file name, the description or a tag. */
    private static boolean matches(Map<String, Object> item, String keyword) {
        if (String.valueOf(item.getOrDefault("filename", "")).toLowerCase().contains(keyword)
            || String.valueOf(item.getOrDefault("description", "")).toLowerCase().contains(keyword)) {
            return true;
        }
        for (String tag : tagsOf(item)) {
            if (tag.toLowerCase().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static List<String> tagsOf(Map<String, Object> item) {
        return (List<String>) item.computeIfAbsent("tags", key -> new java.util.concurrent.CopyOnWriteArrayList<String>());
    }

    /** The item of the call's "item_id" in this library, if the account may read it. */
    private static Map<String, Object> readableItem(StationState state, StationServer.Call call, boolean team) throws StationServer.ApiError {
        Map<String, Object> item = item(state, parseLong(call.get("item_id")));
        if (item == null || !Objects.equals(item.getOrDefault("team", false), team)
            || (!team && item.containsKey("owner_user_id") && !ownedBy(state, item, call.account))) {
            throw new StationServer.ApiError(ERROR_ITEM_NOT_FOUND);
        }
        return item;
    }

    /** The share's saved access list names the account. */
    private static boolean sharedWith(StationState.Share share, String account) {
        JsonElement saved = JsonParser.parseString(share.permission == null ? "[]" : share.permission);
        if (!saved.isJsonArray()) {
            return false;
        }
        for (JsonElement element : saved.getAsJsonArray()) {
            Map<String, Object> entry = flatten(element);
            if (Objects.equals(entry.get("name"), account) && !"group".equals(entry.get("type")) && !"delete".equals(entry.get("action"))) {
                return true;
            }
        }
        return false;
    }

    /** The album, by its share link's passphrase or else by id for its owner. */
    private static Map<String, Object> album(StationState state, StationServer.Call call, long id, String passphrase)
        throws StationServer.ApiError {
        return album(state, call.account, id, passphrase);
    }

    private static Map<String, Object> album(StationState state, String account, long id, String passphrase)
        throws StationServer.ApiError {
        if (passphrase != null && !passphrase.isEmpty()) {
            Map<String, Object> album = albumByPassphrase(state, passphrase);
            if (album == null || idOf(album) != id) {
                throw new StationServer.ApiError(ERROR_ALBUM_PASSPHRASE_NOT_FOUND);
            }
            return album;
        }
        Map<String, Object> album = state.albums.get(id);
        if (album == null || !Objects.equals(album.get("owner"), account)) {
            throw new StationServer.ApiError(ERROR_ALBUM_ID_NOT_FOUND);
        }
        return album;
    }

    private static Map<String, Object> albumByPassphrase(StationState state, String passphrase) {
        StationState.Share share = state.shares.get(passphrase);
        if (share == null || !share.policy.equals("album")) {
            return null;
        }
        return state.albums.get(share.targetId);
    }

    private static StationState.Share share(StationState state, String policy, long targetId) {
        for (StationState.Share share : state.shares.values()) {
            if (share.policy.equals(policy) && share.targetId == targetId) {
                return share;
            }
        }
        return null;
    }

    private static Map<String, Object> albumData(String base, StationState state, Map<String, Object> album, String account) {
        long id = idOf(album);
        List<Long> ids = itemIds(album);
        long start = 0;
        long end = 0;
        for (long itemId : ids) {
            Map<String, Object> item = item(state, itemId);
            if (item == null) {
                continue;
            }
            long time = ((Number) item.getOrDefault("time", 0L)).longValue();
            start = start == 0 ? time : Math.min(start, time);
            end = Math.max(end, time);
        }
        StationState.Share share = share(state, "album", id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", id);
        data.put("name", album.get("name"));
        data.put("item_count", ids.size());
        data.put("type", album.get("type"));
        data.put("temporary_shared", album.get("temporary_shared"));
        data.put("passphrase", share == null ? "" : share.passphrase);
        data.put("shared", share != null);
        data.put("shared_with_me", !Objects.equals(album.get("owner"), account));
        data.put("start_time", start);
        data.put("end_time", end);
        data.put("owner_name", album.get("owner"));
        if (share != null) {
            data.put("sharing_info", sharingInfo(base, share));
        }
        if (album.get("condition") != null) {
            data.put("condition", album.get("condition"));
        }
        return data;
    }

    private static Map<String, Object> folderData(String base, StationState state, Map<String, Object> folder) {
        long id = idOf(folder);
        StationState.Share share = share(state, "folder", id);
        boolean parentShared = share(state, "folder", ((Number) folder.getOrDefault("parent", 0L)).longValue()) != null;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", id);
        data.put("name", folder.get("name"));
        data.put("parent", folder.get("parent"));
        data.put("shared", share != null);
        data.put("can_be_shared", Boolean.TRUE.equals(folder.get("team")));
        data.put("is_parent_shared", parentShared);
        data.put("access_permission", StationApis.map("upload", true, "download", true));
        if (share != null) {
            data.put("sharing_info", sharingInfo(base, share));
        }
        return data;
    }

    /** The share as the app reads it; the access list is the one last saved, flattened. */
    private static Map<String, Object> sharingInfo(String base, StationState.Share share) {
        List<Object> permission = new ArrayList<>();
        JsonElement saved = JsonParser.parseString(share.permission == null ? "[]" : share.permission);
        if (saved.isJsonArray()) {
            for (JsonElement element : saved.getAsJsonArray()) {
                Map<String, Object> entry = flatten(element);
                if (entry.get("name") != null && entry.get("role") != null && !"delete".equals(entry.get("action"))) {
                    permission.add(entry);
                }
            }
        }
        return StationApis.map(
            "passphrase", share.passphrase,
            "sharing_link", base + "/mo/sharing/" + share.passphrase,
            "privacy_type", share.privacyType,
            "enable_password", share.password != null && !share.password.isEmpty(),
            "expiration", share.expiration,
            "permission", permission);
    }

    /** The fields of a JSON object and of the objects it holds, in one map. */
    private static Map<String, Object> flatten(JsonElement element) {
        Map<String, Object> flat = new LinkedHashMap<>();
        if (!element.isJsonObject()) {
            return flat;
        }
        JsonObject object = element.getAsJsonObject();
        for (String key : object.keySet()) {
            JsonElement value = object.get(key);
            if (value.isJsonObject()) {
                flatten(value).forEach(flat::putIfAbsent);
            } else if (value.isJsonPrimitive()) {
                flat.put(key, value.getAsJsonPrimitive().isNumber() ? (Object) value.getAsLong() : value.getAsString());
            }
        }
        return flat;
    }

    private static List<Object> persons(StationState state, boolean team, List<Long> ids) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> person : state.persons.values()) {
            if (!Objects.equals(person.getOrDefault("team", false), team) || (ids != null && !ids.contains(idOf(person)))) {
                continue;
            }
            list.add(StationApis.map("id", idOf(person), "name", person.get("name"), "item_count", itemIds(person).size()));
        }
        return list;
    }

    /** Per asked file: new, or the library's items with the same hash. */
    private static Object backupCheck(StationState state, StationServer.Call call, boolean team) throws StationServer.ApiError {
        JsonArray asked;
        try {
            asked = JsonParser.parseString(Objects.requireNonNull(call.get("item"))).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
        }
        List<Object> list = new ArrayList<>();
        for (JsonElement element : asked) {
            JsonElement hash = element.getAsJsonObject().get("duplicate_hash");
            List<Object> duplicates = new ArrayList<>();
            for (Map<String, Object> item : state.items) {
                boolean sameLibrary = Objects.equals(item.getOrDefault("team", false), team) && (team || ownedBy(state, item, call.account));
                if (sameLibrary && hash != null && Objects.equals(item.get("hash"), hash.getAsString())) {
                    duplicates.add(StationApis.map("item_id", idOf(item)));
                }
            }
            list.add(StationApis.map("is_new", duplicates.isEmpty(), "duplicate_id_array", duplicates));
        }
        return StationApis.map("list", list);
    }

    private static void thumbnail(StationState state, HttpExchange exchange, Map<String, String> params, String account) throws IOException {
        if (account == null && params.get("passphrase") == null) {
            sendError(exchange, StationServer.ERROR_SESSION_TIMEOUT);
            return;
        }
        Map<String, Object> item = readable(state, params, account, parseLongOrZero(params.get("id")));
        Integer side = THUMB_SIZES.get(String.valueOf(params.get("size")));
        if (item == null || side == null) {
            sendError(exchange, item == null ? ERROR_ITEM_NOT_FOUND : StationServer.ERROR_PARAMETER);
            return;
        }
        byte[] made = state.thumbnails.get(idOf(item) + "/" + params.get("size"));
        if (made != null) {
            sendBytes(exchange, made, "image/jpeg", null);
            return;
        }
        byte[] file = state.files.getOrDefault(idOf(item), new byte[0]);
        byte[] thumb = scaled(file, side);
        if (thumb == null) {
            // Until a client sends thumbnails made from the original, there are none.
            sendError(exchange, ERROR_THUMBNAIL_NOT_MADE);
            return;
        }
        sendBytes(exchange, thumb, "image/jpeg", null);
    }

    private static void download(StationState state, HttpExchange exchange, Map<String, String> params, String account) throws IOException {
        if (account == null && params.get("passphrase") == null) {
            sendError(exchange, StationServer.ERROR_SESSION_TIMEOUT);
            return;
        }
        List<Long> ids;
        try {
            ids = ids(params.get("item_id"));
        } catch (StationServer.ApiError e) {
            sendError(exchange, e.code);
            return;
        }
        Map<String, Object> item = ids.size() == 1 ? readable(state, params, account, ids.get(0)) : null;
        if (item == null) {
            sendError(exchange, ERROR_ITEM_NOT_FOUND);
            return;
        }
        byte[] file = state.files.getOrDefault(ids.get(0), new byte[0]);
        sendBytes(exchange, file, contentType(item), String.valueOf(item.get("filename")));
    }

    /** The item if the session's account or the album passphrase given may read it. */
    private static Map<String, Object> readable(StationState state, Map<String, String> params, String account, long itemId) {
        Map<String, Object> item = item(state, itemId);
        if (item == null) {
            return null;
        }
        String passphrase = jsonString(params.get("passphrase"));
        if (passphrase != null) {
            Map<String, Object> album = albumByPassphrase(state, passphrase);
            return album != null && itemIds(album).contains(itemId) ? item : null;
        }
        if (account == null) {
            return null;
        }
        return Boolean.TRUE.equals(item.get("team")) || !item.containsKey("owner_user_id") || ownedBy(state, item, account) ? item : null;
    }

    /** The image scaled to fit [side] as JPEG; null when the bytes are no image. */
    private static byte[] scaled(byte[] file, int side) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(file));
        if (image == null) {
            return null;
        }
        double scale = Math.min(1.0, (double) side / Math.max(image.getWidth(), image.getHeight()));
        int width = Math.max(1, (int) Math.round(image.getWidth() * scale));
        int height = Math.max(1, (int) Math.round(image.getHeight() * scale));
        BufferedImage thumb = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = thumb.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        graphics.drawImage(image, 0, 0, width, height, null);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(thumb, "jpg", out);
        return out.toByteArray();
    }

    private static String contentType(Map<String, Object> item) {
        String type = URLConnection.guessContentTypeFromName(String.valueOf(item.get("filename")));
        return type == null ? "application/octet-stream" : type;
    }

    private static void sendBytes(HttpExchange exchange, byte[] bytes, String contentType, String fileName) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if (fileName != null) {
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + fileName.replace("\"", "") + "\"");
        }
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The WebAPI envelope of a failure, as the station answers a refused download. */
    private static void sendError(HttpExchange exchange, int code) throws IOException {
        byte[] body = ("{\"success\":false,\"error\":{\"code\":" + code + "}}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> item(StationState state, long itemId) {
        for (Map<String, Object> item : state.items) {
            if (idOf(item) == itemId) {
                return item;
            }
        }
        return null;
    }

    private static long idOf(Map<String, Object> item) {
        return ((Number) item.get("id")).longValue();
    }

    private static boolean ownedBy(StationState state, Map<String, Object> item, String account) {
        StationState.User user = account == null ? null : state.users.get(account);
        return user != null && Objects.equals(((Number) item.getOrDefault("owner_user_id", -1L)).longValue(), user.id);
    }

    @SuppressWarnings("unchecked")
    private static List<Long> itemIds(Map<String, Object> holder) {
        return (List<Long>) holder.getOrDefault("items", new ArrayList<Long>());
    }

    /** Ids sent as a JSON array ("[1,2]") or a single number. */
    private static List<Long> ids(String value) throws StationServer.ApiError {
        List<Long> ids = new ArrayList<>();
        try {
            JsonElement element = JsonParser.parseString(Objects.requireNonNull(value));
            if (element.isJsonArray()) {
                for (JsonElement id : element.getAsJsonArray()) {
                    ids.add(id.getAsLong());
                }
            } else {
                ids.add(element.getAsLong());
            }
        } catch (RuntimeException e) {
            throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
        }
        return ids;
    }

    /** A JSON-encoded string parameter ("\"abc\""), or the plain value when it is not JSON. */
    private static String jsonString(String value) {
        if (value == null) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(value);
            return element.isJsonPrimitive() ? element.getAsString() : value;
        } catch (RuntimeException e) {
            return value;
        }
    }

    private static long parseLong(String value) throws StationServer.ApiError {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException | NullPointerException e) {
            throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
        }
    }

    private static long parseLongOrZero(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0L;
        }
    }

    // ---- Item details, taken time and similar groups ----

    /** Largest mean difference per colour channel (0-255) of two photos' 8x8 images that are similar. */
    private static final int SIMILAR_MAX_DISTANCE = 12;
    private static final int SIMILAR_SIDE = 8;

    /**
     * Browse.Item get/set_time and Browse.Similar. Similar groups are computed from the items'
     * files: photos of the library whose scaled-down images differ little. Items taken out of a
     * group ("similar_removed") stay out; a group's cover ("similar_cover") comes first.
     */
    private static void registerDetails(StationServer server, StationState state, String prefix, boolean team) {
        server.register(prefix + "Browse.Item", "get", call -> {
            List<Object> list = new ArrayList<>();
            for (long id : ids(call.get("id"))) {
                Map<String, Object> item = readable(state, call.params, call.account, id);
                if (item == null || !Objects.equals(item.getOrDefault("team", false), team)) {
                    throw new StationServer.ApiError(ERROR_ITEM_NOT_FOUND);
                }
                list.add(detailed(state, item, team));
            }
            return StationApis.map("list", list);
        });
        server.register(prefix + "Browse.Item", "set_time", call -> {
            Map<String, Object> item = ownItem(state, call, parseLong(call.get("id")), team);
            long time = parseLong(call.get("time"));
            if (time < 0) {
                throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
            }
            item.put("time", time);
            return null;
        });
        server.register(prefix + "Browse.Similar", "list", call -> {
            List<List<Map<String, Object>>> groups = similarGroups(state, call.account, team);
            int offset = call.get("offset") == null ? 0 : (int) parseLong(call.get("offset"));
            int limit = call.get("limit") == null ? groups.size() : (int) parseLong(call.get("limit"));
            List<Object> list = new ArrayList<>();
            for (int i = offset; i < Math.min(groups.size(), offset + limit); i++) {
                List<Map<String, Object>> group = groups.get(i);
                list.add(StationApis.map("id", similarGroupId(group), "items", new ArrayList<Object>(group)));
            }
            return StationApis.map("list", list);
        });
        server.register(prefix + "Browse.Similar", "remove_item", call -> {
            List<Map<String, Object>> group = similarGroupOf(state, call, team);
            List<Map<String, Object>> removed = new ArrayList<>();
            for (long id : ids(call.get("item_id"))) {
                Map<String, Object> item = item(state, id);
                if (item == null || !group.contains(item)) {
                    throw new StationServer.ApiError(ERROR_ITEM_NOT_FOUND);
                }
                removed.add(item);
            }
            for (Map<String, Object> item : removed) {
                item.put("similar_removed", true);
                item.remove("similar_cover");
            }
            return null;
        });
        server.register(prefix + "Browse.Similar", "set_cover", call -> {
            List<Map<String, Object>> group = similarGroupOf(state, call, team);
            List<Long> chosen = ids(call.get("item_id"));
            Map<String, Object> cover = chosen.size() == 1 ? item(state, chosen.get(0)) : null;
            if (cover == null || !group.contains(cover)) {
                throw new StationServer.ApiError(ERROR_ITEM_NOT_FOUND);
            }
            group.forEach(item -> item.remove("similar_cover"));
            cover.put("similar_cover", true);
            return null;
        });
        server.register(prefix + "Browse.Similar", "unstack", call -> {
            for (Map<String, Object> item : similarGroupOf(state, call, team)) {
                item.put("similar_removed", true);
                item.remove("similar_cover");
            }
            return null;
        });
    }

    /** The item with its people found in it, as "get" answers it. */
    private static Map<String, Object> detailed(StationState state, Map<String, Object> item, boolean team) {
        Map<String, Object> copy = new LinkedHashMap<>(item);
        @SuppressWarnings("unchecked")
        Map<String, Object> additional = new LinkedHashMap<>((Map<String, Object>) item.getOrDefault("additional", new LinkedHashMap<String, Object>()));
        List<Long> personIds = new ArrayList<>();
        for (Map<String, Object> person : state.persons.values()) {
            if (Objects.equals(person.getOrDefault("team", false), team) && itemIds(person).contains(idOf(item))) {
                personIds.add(idOf(person));
            }
        }
        additional.put("person", persons(state, team, personIds));
        copy.put("additional", additional);
        return copy;
    }

    /** The group holding the call's item "id", else 620. */
    private static List<Map<String, Object>> similarGroupOf(StationState state, StationServer.Call call, boolean team) throws StationServer.ApiError {
        long id = parseLong(call.get("id"));
        for (List<Map<String, Object>> group : similarGroups(state, call.account, team)) {
            for (Map<String, Object> item : group) {
                if (idOf(item) == id) {
                    return group;
                }
            }
        }
        throw new StationServer.ApiError(ERROR_ITEM_NOT_FOUND);
    }

    /** The smallest item id of the group names it. */
    private static long similarGroupId(List<Map<String, Object>> group) {
        long id = Long.MAX_VALUE;
        for (Map<String, Object> item : group) {
            id = Math.min(id, idOf(item));
        }
        return id;
    }

    /**
     * Groups of two or more similar photos the account sees in the library: the cover first, then
     * newest first; groups ordered by their newest photo.
     */
    private static List<List<Map<String, Object>>> similarGroups(StationState state, String account, boolean team) {
        List<Map<String, Object>> photos = new ArrayList<>();
        List<int[]> looks = new ArrayList<>();
        for (Map<String, Object> item : state.items) {
            if (!"photo".equals(item.get("type")) || Boolean.TRUE.equals(item.get("similar_removed")) || !visible(state, item, account, team)) {
                continue;
            }
            int[] look = look(state.files.get(idOf(item)));
            if (look != null) {
                photos.add(item);
                looks.add(look);
            }
        }
        int[] parent = new int[photos.size()];
        for (int i = 0; i < parent.length; i++) {
            parent[i] = i;
        }
        for (int i = 0; i < photos.size(); i++) {
            for (int j = i + 1; j < photos.size(); j++) {
                if (distance(looks.get(i), looks.get(j)) <= SIMILAR_MAX_DISTANCE) {
                    parent[root(parent, i)] = root(parent, j);
                }
            }
        }
        Map<Integer, List<Map<String, Object>>> byRoot = new LinkedHashMap<>();
        for (int i = 0; i < photos.size(); i++) {
            byRoot.computeIfAbsent(root(parent, i), key -> new ArrayList<>()).add(photos.get(i));
        }
        List<List<Map<String, Object>>> groups = new ArrayList<>();
        for (List<Map<String, Object>> group : byRoot.values()) {
            if (group.size() > 1) {
                group.sort(NEWEST_FIRST);
                group.sort(Comparator.comparing((Map<String, Object> item) -> !Boolean.TRUE.equals(item.get("similar_cover"))));
                groups.add(group);
            }
        }
        groups.sort(Comparator.comparingLong((List<Map<String, Object>> group) -> {
            long newest = 0L;
            for (Map<String, Object> item : group) {
                newest = Math.max(newest, ((Number) item.getOrDefault("time", 0L)).longValue());
            }
            return newest;
        }).reversed());
        return groups;
    }

    private static int root(int[] parent, int i) {
        while (parent[i] != i) {
            i = parent[i];
        }
        return i;
    }

    /** The photo scaled to 8x8 as RGB values; null when the bytes are no image. */
    private static int[] look(byte[] file) {
        if (file == null) {
            return null;
        }
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(file));
            if (image == null) {
                return null;
            }
            BufferedImage small = new BufferedImage(SIMILAR_SIDE, SIMILAR_SIDE, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = small.createGraphics();
            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            graphics.drawImage(image, 0, 0, SIMILAR_SIDE, SIMILAR_SIDE, null);
            graphics.dispose();
            return small.getRGB(0, 0, SIMILAR_SIDE, SIMILAR_SIDE, null, 0, SIMILAR_SIDE);
        } catch (IOException e) {
            return null;
        }
    }

    /** Mean difference per colour channel of two looks. */
    private static int distance(int[] a, int[] b) {
        long sum = 0;
        for (int i = 0; i < a.length; i++) {
            for (int shift = 0; shift <= 16; shift += 8) {
                sum += Math.abs(((a[i] >> shift) & 0xff) - ((b[i] >> shift) & 0xff));
            }
        }
        return (int) (sum / (a.length * 3L));
    }

    // --- thumbnails the station cannot make ---

    /** The station could not make the item's thumbnail from its file. */
    private static final int ERROR_THUMBNAIL_NOT_MADE = 623;
}
