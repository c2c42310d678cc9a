/*
 * Seed data of the working stand-in for the app's backend API (see BackendServer): rewards,
 * products with their QR codes, promotions, branches, activities with stamp codes, reminder
 * products and a demo member. Keys starting with "_" are server-side only and never sent.
 */
package backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.m;

final class Catalogue {
    final String base;
    final List<Map<String, Object>> rewards = new ArrayList<>(), products = new ArrayList<>(), promotions = new ArrayList<>(),
            branches = new ArrayList<>(), activities = new ArrayList<>();
    final List<String> trialTags = Arrays.asList("Bangkok", "Upcountry");
    final Map<String, List<Map<String, Object>>> eyesightProducts = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> reminderProducts = new LinkedHashMap<>();
    private byte[] png;

    Catalogue(String base) {
        this.base = base;
        String until = LocalDateTime.now().plusDays(90).withNano(0).format(BackendServer.TS);
        String created = LocalDateTime.now().minusDays(30).withNano(0).format(BackendServer.TS);

        // rewards: one per redeem flow the reward screen handles
        reward(1, "Discount 100 THB", "quota", "barcode", "50", 100, until, created).put("_popup", true);   // advertised on home
        reward(2, "Coffee QR voucher", "quota", "starbuck", "80", 100, until, created).put("artwork", img("coffee-artwork"));
        reward(3, "Movie ticket (limited)", "collection", "artworkbarcode", "120", 1, until, created).put("artwork", img("movie-artwork"));
        reward(4, "Cinema coupon - use later", "uselater", "barcode", "60", 100, until, created).put("valid_day", 30);
        Map<String, Object> pick = reward(5, "Pick your lens power", "pickeyesight", "delivery", "200", 50, until, created);
        pick.put("product_id", "11");
        pick.put("eyesight_item_amount", 2);
        pick.remove("life");
        reward(6, "Free trial lenses at a branch", "trial", "purchase", "30", 100, until, created);
        reward(7, "Birthday gift", "birthday", "complimentary", "0", 1000, until, created);
        reward(8, "Activity gift: join and claim", "quota", "barcode", "0", 100, until, created).put("_activity", "2");
        reward(9, "Activity gift: 3 stamps", "quota", "barcode", "0", 100, until, created).put("_activity", "1");
        reward(10, "Expired voucher", "quota", "barcode", "10", 100,
                LocalDateTime.now().minusDays(1).withNano(0).format(BackendServer.TS), created);

        List<Map<String, Object>> powers = new ArrayList<>();
        for (int d : new int[]{-100, -150, -200, -250, -300, -350, -400})
            powers.add(m("d", d, "bc", 8.6, "cyl", 0, "dia", 14.2, "axis", 0.0));
        eyesightProducts.put("11", powers);

        // products: points earned per QR code; "_codes" are the QR texts printed on the boxes
        product(1, "SofLens 59", "lens", "30", "6", "AD 319/2559", "RL59-0001", "RL59-0002", "RL59-0003");
        product(2, "PureVision 2", "lens", "40", "6", "AD 91/2559", "PV2-0001", "PV2-0002", "PV2-0003");
        // PureVision 2 is in a campaign: every box also gives bonus points, announced with a popup
        products.get(1).putAll(m("_bonus", 10, "_popup", "<p>PureVision 2 campaign: bonus points with every box.</p>",
                "_popup_image", img("campaign-pv2")));
        product(3, "ReNu Fresh solution", "solution", "20", "1", "AD 255/2559", "RENU-0001", "RENU-0002", "RENU-0003");

        for (int i = 1; i <= 3; i++)
            promotions.add(m("id", i, "title", "Promotion " + i, "short_description", "Special offer " + i,
                    "banner", img("promotion" + i), "hero_image", img("promotion" + i + "-hero"),
                    "branch_description", "<p>Offer " + i + " at every branch.</p>",
                    "end_date", LocalDateTime.now().plusDays(30L * i).withNano(0).format(BackendServer.TS)));

        // branches: the first four lie within 10 km of 13.7563,100.5018 (Bangkok centre), the rest far
        branch(1, "Siam Paragon", "Optic Siam", 13.7462, 100.5347, "Pathum Wan", "Bangkok", "Bangkok");
        branch(2, "CentralWorld", "Optic Ratchaprasong", 13.7466, 100.5393, "Pathum Wan", "Bangkok", null);
        branch(3, "Silom Complex", "Optic Silom", 13.7280, 100.5340, "Bang Rak", "Bangkok", "Bangkok");
        branch(4, "Central Ladprao", "Optic Ladprao", 13.8166, 100.5610, "Chatuchak", "Bangkok", "Bangkok");
        branch(5, "Central Pattaya", "Optic Pattaya", 12.9347, 100.8836, "Bang Lamung", "Chon Buri", "Upcountry");
        branch(6, "Central Chiang Mai", "Optic Chiang Mai", 18.8073, 98.9853, "Mueang", "Chiang Mai", "Upcountry");
        branch(7, "Central Phuket", "Optic Phuket", 7.8914, 98.3676, "Mueang", "Phuket", null);

        // activities: "1" collects a stamp per scanned code, "2" has no scanning and leads to a reward
        activities.add(m("id", "1", "title", "Stamp rally", "image", img("activity1"),
                "description", "<p>Join, then scan the QR code at each of the 3 booths.</p>", "expiry_date", until,
                "activity_type", "scan", "reward_id", "9",
                "_stamps", Arrays.asList("STAMP-1-A", "STAMP-1-B", "STAMP-1-C"), "_stamp_points", 5));
        activities.add(m("id", "2", "title", "Join and get a gift", "image", img("activity2"),
                "description", "<p>Join to claim a free gift.</p>", "expiry_date", until,
                "activity_type", "noscan", "reward_id", "8", "_stamps", new ArrayList<String>(), "_stamp_points", 0));

        // products the reminder screen offers (DataShare ids 1-10): type "1" is lens, the rest solution
        String[] names = {"Biotrue ONEday", "SofLens Daily Disposable", "SofLens Daily Disposable Toric", "SofLens 59",
                "SofLens Toric", "PureVision 2", "Naturelle", "ReNu Fresh", "Sensitive Eyes Daily Cleaner", "ReNu MultiPlus Drops"};
        int[] days = {1, 1, 1, 30, 30, 30, 1, 90, 30, 30};
        for (int i = 0; i < 10; i++)
            reminderProducts.put(String.valueOf(i + 1), m("id", i + 1, "type", i < 7 ? "lens" : "solution",
                    "title", names[i], "image", img("product" + (i + 1)), "_days", days[i]));
    }

    private Map<String, Object> reward(int id, String title, String type, String redeemType, String points, int quota,
                                       String expiry, String created) {
        Map<String, Object> r = m("id", id, "title", title, "description", "<p>" + title + "</p>", "image", img("reward" + id),
                "type", type, "redeem_type", redeemType, "points", points, "life", "15", "expiry_date", expiry,
                "amount_per_day", 0, "valid_day", 0, "eyesight_item_amount", 0, "created_at", created, "updated_at", created,
                "_quota", quota);
        rewards.add(r);
        return r;
    }

    private void product(int id, String title, String type, String points, String pack, String ads, String... codes) {
        products.add(m("id", id, "title", title, "short_description", title + " contact lens care", "image", img("product" + id),
                "ads_id", ads, "points", points, "product_pack", pack, "type", type, "_codes", Arrays.asList(codes),
                "_hero", img("product" + id + "-hero"), "_desc_image", img("product" + id + "-detail"),
                "_html", "<p>Collect " + points + " points with every box of " + title + ".</p>"));
    }

    private void branch(int id, String title, String subtitle, double lat, double lng, String district, String province, String tag) {
        branches.add(m("id", id, "name", title + " " + subtitle, "title", title, "subtitle", subtitle,
                "phone", "02-000-000" + id, "hours", "10:00 - 21:00", "full_address", id + " Main Road, " + district + ", " + province,
                "latitude", lat, "longitude", lng, "_address", id + " Main Road", "_district", district, "_province", province, "_tag", tag));
    }

    String img(String name) { return base + "img/" + name + ".png"; }

    Map<String, Object> branch(String id) {
        for (Map<String, Object> b : branches) if (String.valueOf(b.get("id")).equals(id)) return b;
        return null;
    }

    Map<String, Object> activity(String id) {
        for (Map<String, Object> a : activities) if (a.get("id").equals(id)) return a;
        return null;
    }

    Map<String, Object> productByCode(String code) {
        for (Map<String, Object> p : products) if (((List<?>) p.get("_codes")).contains(code)) return p;
        return null;
    }

    /** A copy without the server-side "_" keys. */
    static Map<String, Object> view(Map<String, Object> item) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : item.entrySet()) if (!e.getKey().startsWith("_")) v.put(e.getKey(), e.getValue());
        return v;
    }

    /** Demo member: phone 0812345678 (or demo@renratia.example), password demo1234, 300 points, full profile. */
    void seedDemo(BackendServer s) {
        BackendServer.Member demo = s.newMember("Somchai", "Jaidee", "0812345678", "demo@renratia.example", "demo1234");
        demo.user.putAll(m("citizen_id", "1100100100004", "birthday", "1990-05-15", "gender", "male", "consent", "yes",
                "address_house_number", "99/1", "address_house_detail", "Soi 5", "address_road", "Sukhumvit",
                "address_subdistrict", "Khlong Toei", "address_district", "Khlong Toei", "address_province", "Bangkok",
                "address_postal_code", "10110"));
        s.collect(demo, "product", 300, "Welcome points", img("product1"), LocalDateTime.now().minusMonths(2).withNano(0));
    }

    /** The picture every image URL of the catalogue answers with. */
    synchronized byte[] png() {
        if (png == null) {
            BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0xF7941D));
            g.fillRect(0, 0, 160, 120);
            g.setColor(Color.WHITE);
            g.fillOval(50, 30, 60, 60);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(image, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
            png = out.toByteArray();
        }
        return png;
    }
}
