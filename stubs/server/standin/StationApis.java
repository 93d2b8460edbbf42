// The stand-in station's WebAPI methods (part of the stand-in photo station, see StationServer).
package standin;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class StationApis {
    private static final String PHOTOS = "SYNO.Kailash.";
    private static final String PHOTOS_TEAM = "SYNO.KailashTeam.";
    /** Internal-user notifications one share link may send. */
    private static final int MAX_NOTIFY = 3;

    private StationApis() {
    }

    static void register(StationServer server) {
        StationState state = server.state;

        server.register("SYNO.MangoDrive.Storage", "info", call -> state.quota(call.account));
        server.register("SYNO.BEE.AdminCenter.System", "get_load", call -> map("load_avg_state", state.busy ? "busy" : "idle"));
        server.register("SYNO.BEE.AdminCenter.System", "info", call -> map("name", state.name, "model", state.model,
            "serial", state.serial, "version", state.osVersion));
        for (String action : new String[]{"shutdown", "reboot"}) {
            server.register("SYNO.BEE.AdminCenter.System", action, call -> {
                if (!user(state, call).isAdmin) {
                    throw new StationServer.ApiError(StationServer.ERROR_NO_PERMISSION);
                }
                // In this stub, shutdown and reboot only record the action in state.powerAction
                // and report the expected minutes (5 for reboot, 0 for shutdown). Nothing is
                // powered off or restarted, whereas a real station's shutdown or reboot takes the
                // machine down.
                state.powerAction = action;
                return map("expected_minutes", action.equals("reboot") ? 5 : 0);
            });
        }
        server.register("SYNO.BEE.AdminCenter.Upgrade", "status", call -> {
            // A running download or install moves on by half with each look.
            if (state.upgradeState.equals("downloading") || state.upgradeState.equals("upgrading")) {
                // Here progress moves only when status is polled, by 50 points per call. A
                // download or install started with "start" therefore finishes on the second status
                // call and resets progress to 0. A real upgrade advances with the work itself,
                // whether or not anyone polls.
                state.upgradeProgress = Math.min(100, state.upgradeProgress + 50);
                if (state.upgradeProgress == 100) {
                    if (state.upgradeState.equals("downloading")) {
                        state.upgradeState = "downloaded";
                    } else {
                        state.osVersion = state.newOsVersion;
                        state.newOsVersion = null;
                        state.upgradeState = "up_to_date";
                    }
                    state.upgradeProgress = 0;
                }
            }
            if (state.newOsVersion != null && state.upgradeState.equals("up_to_date")) {
                state.upgradeState = "available";
            }
            return map("current_version", state.osVersion, "new_version", state.newOsVersion,
                "state", state.upgradeState, "progress", state.upgradeProgress);
        });
        server.register("SYNO.BEE.AdminCenter.Upgrade", "start", call -> {
            if (!user(state, call).isAdmin) {
                throw new StationServer.ApiError(StationServer.ERROR_NO_PERMISSION);
            }
            if (state.upgradeState.equals("available")) {
                state.upgradeState = "downloading";
            } else if (state.upgradeState.equals("downloaded")) {
                state.upgradeState = "upgrading";
            } else {
                throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
            }
            state.upgradeProgress = 0;
            return null;
        });
        server.register("SYNO.Bee.Available.Compatibility", "get_mobile_compatibility",
            call -> map("major", state.systemMajor, "minor", state.systemMinor));
        server.register(PHOTOS + "MobileCompatibility", "get", call -> map(
            "mobile_compatibility", map("major", state.photoMajor, "minor", state.photoMinor),
            "system_info", map("ram_size", state.ramSizeMb)));

        server.register("SYNO.BEE.AdminCenter.NormalUser", "list", call -> {
            List<Object> users = new ArrayList<>();
            for (String account : state.invitableOrder) {
                StationState.User user = state.users.get(account);
                users.add(map("id", String.valueOf(user.id), "name", user.account, "state", user.state,
                    "role", user.role, "display_name", user.displayName, "description", "",
                    "email", user.email, "avatar_url", "", "system_user_id", user.uid));
            }
            return map("users", users, "max_invite_user_size", state.maxInviteUserSize);
        });

        server.register(PHOTOS + "Setting.BeePhotosCapability", "get",
            call -> map("internal_sharing_enabled", state.internalSharingEnabled));
        server.register(PHOTOS + "Setting.User", "get", call -> {
            StationState.User user = user(state, call);
            Map<String, Object> data = new LinkedHashMap<>(user.settings);
            data.put("team_space_permission", state.teamSpaceEnabled ? (user.isAdmin ? "management" : "entry") : "none");
            data.put("team_space_auto_backup", user.teamSpaceAutoBackup);
            data.put("enable_home_service", user.enableHomeService);
            data.put("dsm_version", user.dsmVersion);
            return data;
        });
        server.register(PHOTOS + "Setting.User", "set", call -> {
            StationState.User user = user(state, call);
            for (Map.Entry<String, String> entry : call.params.entrySet()) {
                if (!List.of("api", "method", "version").contains(entry.getKey())) {
                    user.settings.put(entry.getKey(), JsonParser.parseString(entry.getValue()));
                }
            }
            return null;
        });
        server.register(PHOTOS + "Setting.TeamSpace", "get", call -> map("enabled", state.teamSpaceEnabled,
            "enable_person", false, "enable_concept", false, "enable_similar", false));
        server.register(PHOTOS + "Setting.Admin", "get", call -> {
            if (!user(state, call).isAdmin) {
                throw new StationServer.ApiError(StationServer.ERROR_NO_PERMISSION);
            }
            return map("enable_user_sharing", state.enableUserSharing, "enable_concept", true,
                "enable_person", true, "enable_similar", true);
        });
        server.register(PHOTOS + "UserInfo", "me", call -> {
            StationState.User user = user(state, call);
            return map("id", user.id, "uid", user.uid, "is_admin", user.isAdmin, "name", user.account,
                "is_migration_finished", user.migrationFinished, "profile", map("photo", ""));
        });
        server.register(PHOTOS + "Wizard", "get", call -> {
            StationState.User user = user(state, call);
            List<Object> wizard = new ArrayList<>();
            user.wizard.forEach((name, show) -> wizard.add(map("name", name, "show", show)));
            List<Object> tips = new ArrayList<>();
            user.tips.forEach((name, show) -> tips.add(map("name", name, "show", show)));
            return map("wizard", wizard, "tip", tips,
                "info", map("enable_home_service", user.enableHomeService, "support_home_service", true));
        });

        for (String prefix : new String[]{PHOTOS, PHOTOS_TEAM}) {
            server.register(prefix + "Sharing.Passphrase", "set_shared", call -> setShared(state, call));
            server.register(prefix + "Sharing.Passphrase", "update", call -> update(state, call));
        }
        server.register(PHOTOS_TEAM + "Sharing.FolderPermission", "update", call -> {
            long folderId = parseLong(call.get("folder_id"));
            StationState.Share share = state.shares.values().stream()
                .filter(s -> s.policy.equals("folder") && s.targetId == folderId)
                .findFirst()
                .orElseGet(() -> {
                    StationState.Share created = new StationState.Share(UUID.randomUUID().toString().substring(0, 8), "folder", folderId);
                    state.shares.put(created.passphrase, created);
                    return created;
                });
            share.privacyType = required(call, "privacy_type");
            share.setToSubfolder = Boolean.parseBoolean(call.get("set_to_subfolder"));
            if (call.get("permission") != null) share.permission = call.get("permission");
            // Sent as a JSON string, as to the link's update.
            if (call.get("password") != null) share.password = JsonParser.parseString(call.get("password")).getAsString();
            return null;
        });
        registerInternalSharing(server);
    }

    private static Object setShared(StationState state, StationServer.Call call) throws StationServer.ApiError {
        String policy = required(call, "policy");
        long targetId = parseLong(policy.equals("album") ? call.get("album_id") : call.get("folder_id"));
        boolean enabled = Boolean.parseBoolean(call.get("enabled"));
        StationState.Share share = state.shares.values().stream()
            .filter(s -> s.policy.equals(policy) && s.targetId == targetId)
            .findFirst().orElse(null);
        if (enabled && share == null) {
            share = new StationState.Share(UUID.randomUUID().toString().substring(0, 8), policy, targetId);
            state.shares.put(share.passphrase, share);
        } else if (!enabled && share != null) {
            state.shares.remove(share.passphrase);
            share = null;
        }
        return map("passphrase", share == null ? "" : share.passphrase);
    }

    private static Object update(StationState state, StationServer.Call call) throws StationServer.ApiError {
        String passphrase = JsonParser.parseString(required(call, "passphrase")).getAsString();
        StationState.Share share = state.shares.get(passphrase);
        if (share == null) {
            throw new StationServer.ApiError(610);
        }
        if (call.get("permission") != null) {
            share.permission = mergePermission(share.permission, call.get("permission"));
            // The public member's entry sets the link's privacy: its role, or private once deleted.
            for (com.google.gson.JsonElement entry : JsonParser.parseString(call.get("permission")).getAsJsonArray()) {
                com.google.gson.JsonObject change = entry.getAsJsonObject();
                com.google.gson.JsonElement type = change.has("member") ? change.getAsJsonObject("member").get("type") : null;
                if (type != null && "public".equals(type.getAsString())) {
                    share.privacyType = "delete".equals(change.get("action").getAsString()) ? "private" : "public-" + change.get("role").getAsString();
                }
            }
        }
        if (call.get("password") != null) share.password = JsonParser.parseString(call.get("password")).getAsString();
        if (call.get("expiration") != null) share.expiration = parseLong(call.get("expiration"));
        if (!"true".equals(call.get("notify_internal_user"))) {
            return null;
        }
        int sent = state.notified.merge(passphrase, 1, Integer::sum);
        return map("notify_exit_code", sent > MAX_NOTIFY ? 3 : 0);
    }

    // --- Internal sharing: sharing an album with the station's own users ---

    /**
     * Offers internal sharing. Its work goes through the calls the invitee path makes: the station's
     * users (NormalUser list), the candidates (Sharing.UserGroup list) and the share link's access
     * list with its mails to invited users (Sharing.Passphrase update).
     */
    private static void registerInternalSharing(StationServer server) {
        server.offer(PHOTOS + "Sharing.Internal");
    }

    /**
     * The saved access list with the changes applied: an update adds a member or sets its role, a
     * delete takes it off. Members are told apart by type and name.
     */
    static String mergePermission(String saved, String changes) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        com.google.gson.JsonElement old = JsonParser.parseString(saved == null ? "[]" : saved);
        if (old.isJsonArray()) {
            list.addAll(old.getAsJsonArray());
        }
        for (com.google.gson.JsonElement element : JsonParser.parseString(changes).getAsJsonArray()) {
            com.google.gson.JsonObject change = element.getAsJsonObject();
            String key = memberKey(change);
            for (int i = list.size() - 1; i >= 0; i--) {
                if (key.equals(memberKey(list.get(i).getAsJsonObject()))) {
                    list.remove(i);
                }
            }
            if (!"delete".equals(change.get("action").getAsString())) {
                list.add(change);
            }
        }
        return list.toString();
    }

    private static String memberKey(com.google.gson.JsonObject change) {
        com.google.gson.JsonObject member = change.has("member") ? change.getAsJsonObject("member") : change;
        return member.get("type") + "/" + member.get("name");
    }

    private static StationState.User user(StationState state, StationServer.Call call) throws StationServer.ApiError {
        StationState.User user = state.users.get(call.account);
        if (user == null) {
            throw new StationServer.ApiError(StationServer.ERROR_SESSION_TIMEOUT);
        }
        return user;
    }

    private static String required(StationServer.Call call, String name) throws StationServer.ApiError {
        String value = call.get(name);
        if (value == null) {
            throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
        }
        return value;
    }

    private static long parseLong(String value) throws StationServer.ApiError {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException | NullPointerException e) {
            throw new StationServer.ApiError(StationServer.ERROR_PARAMETER);
        }
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
