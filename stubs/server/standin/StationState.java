// Stand-in station's data (part of the stand-in photo station, see StationServer).
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StationState {

    /** A station account. password null: it signs in only through the cloud. */
    public static class User {
        public final String account;
        public String password;
        public String otpCode;
        /** Tokens of the devices the user trusted at a login with the one-time code. */
        public final Set<String> deviceTokens = ConcurrentHashMap.newKeySet();
        public long id;
        public long uid;
        public boolean isAdmin;
        public String displayName = "";
        public String email = "";
        public String state = "normal";
        public String role = "user";
        public boolean enableHomeService = true;
        public boolean teamSpaceAutoBackup;
        public String dsmVersion = "7.2";
        public final Map<String, Object> settings = new ConcurrentHashMap<>();
        public final Map<String, Boolean> wizard = new ConcurrentHashMap<>();
        /** Tips by name: whether the app should still show them. */
        public final Map<String, Boolean> tips = new ConcurrentHashMap<>();
        /** Whether the station has finished moving this user's data from its older service. */
        public boolean migrationFinished = true;

        public User(String account) {
            this.account = account;
        }

        /** False: the station does not let this account use the photo app (its login gets 415). */
        public boolean appAllowed = true;
    }

    /** A share link of an album or folder. */
    public static class Share {
        public final String passphrase;
        public final String policy;
        public final long targetId;
        public String privacyType = "private";
        public long expiration;
        public String password;
        public String permission = "[]";
        public boolean setToSubfolder;

        public Share(String passphrase, String policy, long targetId) {
            this.passphrase = passphrase;
            this.policy = policy;
            this.targetId = targetId;
        }
    }

    /** The photos and videos, each a map of the fields the WebAPI lists. */
    public final List<Map<String, Object>> items = new CopyOnWriteArrayList<>();
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final List<String> invitableOrder = new CopyOnWriteArrayList<>();
    public final Map<String, Share> shares = new ConcurrentHashMap<>();
    /** Per share link, the internal-user notifications it sent. */
    public final Map<String, Integer> notified = new ConcurrentHashMap<>();
    /** Albums, folders and people by id, each a map of the fields the WebAPI lists (StationLibrary). */
    public final Map<Long, Map<String, Object>> albums = new ConcurrentHashMap<>();
    public final Map<Long, Map<String, Object>> folders = new ConcurrentHashMap<>();
    public final Map<Long, Map<String, Object>> persons = new ConcurrentHashMap<>();
    /** Tag ids by name; an item lists its tags' names under "tags". */
    public final Map<String, Long> tags = new ConcurrentHashMap<>();
    /** Per item id, the bytes of its file. */
    public final Map<Long, byte[]> files = new ConcurrentHashMap<>();
    /** Thumbnails the app made for items, by "id/size" (StationLibrary). */
    public final Map<String, byte[]> thumbnails = new ConcurrentHashMap<>();
    /** Names of places and subjects (concepts) by id; items name them by "place_id" and "concepts". */
    public final Map<Long, String> smartNames = new ConcurrentHashMap<>();
    /** Photo requests by id, each a map of the fields the WebAPI lists, plus "owner" (StationLibrary). */
    public final Map<Long, Map<String, Object>> photoRequests = new ConcurrentHashMap<>();
    /** Whether the people data has been moved to the current format. */
    public volatile boolean peopleMigrationFinished = true;
    /** Per "account/space", whether similar photos are grouped. */
    public final Map<String, Boolean> similarEnabled = new ConcurrentHashMap<>();
    /** Reindex requests taken, per account ("*" for those of every user's library). */
    public final Map<String, Integer> reindexed = new ConcurrentHashMap<>();
    public final java.util.concurrent.atomic.AtomicLong nextId = new java.util.concurrent.atomic.AtomicLong(1);

    public volatile long deviceStorage = 4_000_000_000_000L;
    public volatile long deviceUsed = 1_000_000_000_000L;
    public volatile long photosUsed = 200_000_000_000L;
    public volatile long driveUsed = 100_000_000_000L;
    /** Per account, bytes its own files take. */
    public final Map<String, Long> personalUsed = new ConcurrentHashMap<>();

    public volatile boolean busy;
    public volatile String name = "Station";
    public volatile String model = "ST-4T";
    public volatile String serial = "ST000123";
    public volatile String osVersion = "1.1-65000";
    /** A newer system the station can install; null when it is up to date. */
    public volatile String newOsVersion;
    /** up_to_date, available, downloading, downloaded, upgrading or failed. */
    public volatile String upgradeState = "up_to_date";
    public volatile int upgradeProgress;
    /** The power action asked for last, and when: "shutdown" or "reboot". */
    public volatile String powerAction;
    public volatile int systemMajor = 1;
    public volatile int systemMinor = 0;
    public volatile int photoMajor = 1;
    public volatile int photoMinor = 4;
    public volatile int ramSizeMb = 4096;
    public volatile boolean internalSharingEnabled = true;
    public volatile boolean teamSpaceEnabled;
    public volatile boolean enableUserSharing = true;
    public volatile int maxInviteUserSize = 20;

    public User addUser(String account, String password, boolean isAdmin) {
        User user = new User(account);
        user.password = password;
        user.isAdmin = isAdmin;
        user.role = isAdmin ? "admin" : "user";
        user.uid = 1025 + users.size();
        user.id = users.size() + 1;
        users.put(account, user);
        invitableOrder.add(account);
        return user;
    }

    public Map<String, Object> quota(String account) {
        Map<String, Object> quota = new LinkedHashMap<>();
        quota.put("device_storage", deviceStorage);
        quota.put("device_used", deviceUsed);
        quota.put("device_free", deviceStorage - deviceUsed);
        quota.put("photos_used", photosUsed);
        quota.put("drive_used", driveUsed);
        quota.put("personal_used", personalUsed.getOrDefault(account, 0L));
        quota.put("quota", 0L);
        return quota;
    }

    /** Whether the station's volume can hold users' homes (told to an admin refused with 607). */
    public volatile boolean supportHomeService = true;
}
