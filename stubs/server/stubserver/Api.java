// Stand-in for the app's backend, written for local runs and tests: maps each of the 34
// endpoints of ApiService.kt onto the Store and shapes the JSON the app's Gson beans read
// (see README.md). Not a product.
package stubserver;

import stubserver.Store.*;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Api {
    private final Store s;
    private String base = "";   // "http://host:port" of the request being handled

    Api(Store store) { this.s = store; }

    /** Answers one API call; null when the path is not an endpoint. Caller holds the store lock. */
    Object handle(String path, Map<String, String> p, Multipart.Part file, String base) {
        this.base = base;
        try {
            return switch (path) {
                case "/v1/api-member/create-code" -> createCode(p);
                case "/v2/api-member/register" -> register(p);
                case "/v2/api-venue/get-list" -> ok("获取成功", companyTree());
                case "/v2/api-member/login-company" -> loginCompany(p);
                case "/v2/api-member/login" -> login(p);
                case "/v2/api-venue/get-all-venue" -> allVenues(p);
                case "/v2/api-member/update-pwd" -> updatePwd(p);
                case "/v2/api-member/info" -> ok("获取成功", memberJson(member(p.get("id"))));
                case "/v2/api-member/info-save" -> { s.saveInfo(Store.id(p.get("id")), p); yield ok("更新成功", null); }
                case "/v2/api-member/upload-avatar" -> uploadAvatar(p, file);
                case "/v1/site/upload" -> siteUpload(file);
                case "/v2/api-group-class/index" -> index(p);
                case "/v2/api-employee/search-coach" -> coachList(p);
                case "/v2/api-employee/get-coach-detail" -> coachDetail(p);
                case "/v2/api-group-class/list" -> classList(p);
                case "/v2/api-group-class/info" -> classInfo(p);
                case "/v2/api-employee/get-config" -> config(p);
                case "/v2/api-employee/get-member-card-all" -> memberCards(p);
                case "/v1/api-member/get-member-info" -> cardDetail(p);
                case "/v1/api-class/get-seat-detail" -> seatDetail(p);
                case "/v1/api-about-record/set-about-record" -> book(p);
                case "/v1/about-class" -> myClasses(p);
                case "/v1/api-about-record/cancel-about" -> { s.cancel(Store.id(p.get("aboutId"))); yield ok("取消成功", null); }
                case "/v1/api-statistics/statistics" -> statistics(p);
                case "/v1/api-statistics/entry-record" -> ok("获取成功", entryRows(statMember(p), false));
                case "/v1/api-statistics/days-record" -> ok("获取成功", entryRows(statMember(p), true));
                case "/v1/api-statistics/class-record" -> ok("获取成功", classRows(statMember(p), true));
                case "/v1/api-statistics/about-course-record" -> ok("获取成功", classRows(statMember(p), false));
                case "/v1/api-member-card/get-card-category" -> categoryList(p);
                case "/v1/api-member-card/get-card-category-detail" -> categoryDetail(p);
                case "/v1/api-payment/sell-audit-card" -> { s.recordSellAudit(p.get("venueId"), p.get("companyId")); yield ok("已通知", null); }
                case "/v1/deal/view" -> dealView(p);
                case "/v1/api-payment/ali-pay-sell-card" -> aliPay(p);
                case "/v1/api-payment/sell-card" -> wxPay(p);
                default -> null;
            };
        } catch (Fail f) {
            Map<String, Object> r = fail(f.getMessage());
            switch (path) {   // keep the declared types of beans whose code is not (always) checked
                case "/v1/api-member/create-code" -> r.put("data", f.getMessage());
                case "/v2/api-employee/search-coach" -> r.put("data", List.of());
                case "/v1/api-class/get-seat-detail" -> r.put("data", obj("seatDetail", obj("isIsNewSeatStyle", true, "seatNum", 0,
                        "total_rows", "0", "total_columns", "0", "seat", List.of())));
                case "/v1/api-payment/ali-pay-sell-card" -> { r.put("status", "0"); r.put("data", ""); }
                case "/v1/api-payment/sell-card" -> { r.put("status", "0"); r.put("orderId", 0); r.put("price", ""); r.put("data", obj()); }
                default -> { }
            }
            return r;
        }
    }

    // ---- JSON helpers ----
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = obj("code", 1, "message", message, "msg", message);
        if (data != null) m.put("data", data);
        return m;
    }
    static Map<String, Object> fail(String message) { return obj("code", 0, "message", message, "msg", message); }
    private String abs(String path) { return path == null || path.isEmpty() ? "" : path.startsWith("/") ? base + path : path; }
    private static String str(Object o) { return o == null ? "" : String.valueOf(o); }

    private Member member(String id) {
        Member m = s.member(Store.id(id));
        if (m == null) throw new Fail("会员不存在，请重新登录");
        return m;
    }
    private Venue venue(String id) { return s.venue(Store.id(id)); }

    private static final String[] ORG_FIELDS = {"id", "pid", "name", "style", "created_at", "update_at", "create_id", "path", "area",
            "address", "phone", "describe", "params", "pic", "code", "is_allowed_join", "establish_time", "status", "longitude",
            "latitude", "identity", "venue_type", "province_id", "city_id", "county_id", "department", "delete_id", "delete_time"};

    /** Organisation record (company: pid 0, style 1; venue: pid = company id, style 2), all strings. */
    private Map<String, Object> org(Company c, Venue v) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : ORG_FIELDS) m.put(f, "");
        m.put("id", str(v != null ? v.id : c.id)); m.put("pid", v != null ? str(c.id) : "0");
        m.put("name", v != null ? v.name : c.name); m.put("style", v != null ? "2" : "1");
        m.put("path", v != null ? "0," + c.id + "," + v.id : "0," + c.id); m.put("area", c.city);
        m.put("address", v != null ? v.address : c.address); m.put("phone", v != null ? v.phone : c.phone);
        m.put("describe", v != null ? v.describe : c.describe); m.put("pic", abs(v != null ? v.pic : c.pic));
        m.put("status", "1"); m.put("is_allowed_join", "1"); m.put("identity", "1");
        if (v != null) { m.put("longitude", str(v.lng)); m.put("latitude", str(v.lat)); m.put("venue_type", "1"); }
        return m;
    }
    private Map<String, Object> org(Venue v) { return org(s.company(v.companyId), v); }

    /** [{city, list:[company + list:[venues]]}], the shape of E3 data and E11 CompanyVenue. */
    private List<Object> companyTree() {
        Map<String, List<Object>> byCity = new LinkedHashMap<>();
        for (Company c : s.companies) {
            Map<String, Object> node = org(c, null);
            node.put("list", s.venuesOf(c.id).stream().map(this::org).collect(Collectors.toList()));
            byCity.computeIfAbsent(c.city, k -> new ArrayList<>()).add(node);
        }
        List<Object> out = new ArrayList<>();
        byCity.forEach((city, list) -> out.add(obj("city", city, "list", list)));
        return out;
    }

    private Map<String, Object> memberJson(Member m) {
        return obj("id", str(m.id), "mobile", m.mobile, "member_id", str(m.id), "company_id", str(m.companyId),
                "username", m.mobile, "deviceNumber", m.deviceNumber, "name", m.name, "sex", m.sex, "birth_date", m.birthDate,
                "id_card", "", "email", "", "profession", m.profession, "family_address", "", "hobby", "", "month_income", "",
                "recommend_member_id", "", "mini_program_openid", "", "now_address", m.nowAddress, "nickname", m.nickname,
                "fingerprint", "", "note", "", "score", "0", "card_type", "", "avatar", abs(m.avatar), "introduction", m.introduction);
    }

    private List<Object> adept(Coach c) {
        return c.adeptCourses.stream().map(s::course).filter(x -> x != null)
                .map(x -> (Object) obj("id", str(x.id), "name", x.name)).collect(Collectors.toList());
    }

    private Map<String, Object> coachJson(Coach c) {
        return obj("id", str(c.id), "ce_id", str(c.id), "name", c.name, "age", c.age, "sex", c.sex, "pic", abs(c.pic),
                "intro", c.intro, "level", c.level, "position", c.position, "status", "1", "work_time", str(c.workTime),
                "workTime", str(c.workTime), "company_id", str(s.venue(c.venueId).companyId), "venue_id", str(c.venueId),
                "signature", c.signature, "work_date", c.workDate, "adept_courses", adept(c));
    }

    // ---- member / auth ----
    private Object createCode(Map<String, String> p) {
        String code = s.issueCode(p.get("mobile"));
        System.out.println("code for " + p.get("mobile") + ": " + code);
        return ok("验证码发送成功", "验证码已发送，" + Store.CODE_TTL_SECONDS / 60 + "分钟内有效");
    }

    private Object register(Map<String, String> p) {
        Member m = s.register(p.get("phone"), p.get("password"), p.get("captcha"), p.get("name"), Store.id(p.get("companyId")));
        return ok("注册成功", memberJson(m));
    }

    private Object loginCompany(Map<String, String> p) {
        String phone = p.get("phone");
        if (phone == null || phone.isEmpty()) throw new Fail("请输入手机号");
        List<Company> list = s.companiesOf(phone);
        if (list.isEmpty()) throw new Fail("该手机号尚未注册");
        return ok("获取成功", list.stream().map(c -> obj("org_id", str(c.id), "org_name", c.name)).collect(Collectors.toList()));
    }

    private Object login(Map<String, String> p) {
        Member m = s.login(p.get("phone"), p.get("password"), p.get("captcha"), "1".equals(p.get("type")), p.get("companyId"), p.get("deviceNumber"));
        return ok("登录成功", memberJson(m));
    }

    private Object allVenues(Map<String, String> p) {
        int cid = Store.id(p.get("companyId"));
        if (s.company(cid) == null) throw new Fail("公司不存在");
        Member m = s.member(cid, str(p.get("phone")));
        Function<Venue, Object> vj = v -> obj("id", str(v.id), "name", v.name);
        List<Object> own = new ArrayList<>();
        if (m != null) {
            List<Integer> ids = new ArrayList<>(List.of(m.venueId));
            s.cardsOf(m.id, 0).forEach(c -> { if (!ids.contains(c.venueId)) ids.add(c.venueId); });
            ids.stream().map(s::venue).filter(v -> v != null && v.companyId == cid).map(vj).forEach(own::add);
        }
        return ok("获取成功", obj("memberVenueArr", own, "venue", s.venuesOf(cid).stream().map(vj).collect(Collectors.toList())));
    }

    private Object updatePwd(Map<String, String> p) {
        s.updatePassword(p.get("phone"), p.get("newPassword"), p.get("captcha"), p.get("companyId"));
        return ok("修改成功", null);
    }

    private Object uploadAvatar(Map<String, String> p, Multipart.Part file) {
        Member m = member(p.get("id"));
        if (file == null) throw new Fail("请选择要上传的文件");
        String path = s.saveUpload(file.bytes, file.filename, file.contentType, m.id);
        s.setAvatar(m, path);
        return ok("上传成功", obj("url", abs(path), "avatar", abs(path)));
    }

    private Object siteUpload(Multipart.Part file) {
        if (file == null) throw new Fail("请选择要上传的文件");
        String path = s.saveUpload(file.bytes, file.filename, file.contentType, null);
        return ok("上传成功", obj("url", abs(path), "avatar", ""));
    }

    // ---- home, venues, coaches ----
    private static double num(String v) {
        try { return v == null || v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Object index(Map<String, String> p) {
        double lat = num(p.get("lat")), lng = num(p.get("lng"));
        // 0 (never located) and the Baidu SDK's no-fix value 4.9E-324 both mean no position.
        boolean hasPos = Math.abs(lat) > 1e-300 || Math.abs(lng) > 1e-300;
        Venue v = venue(p.get("venueId"));
        Member m = s.member(Store.id(p.get("memberId")));
        if (v == null && m != null) v = s.venue(m.venueId);
        if (v == null && hasPos) v = s.venues.stream().min(Comparator.comparingDouble(x -> km(lat, lng, x.lat, x.lng))).orElse(null);
        if (v == null && !s.venues.isEmpty()) v = s.venues.get(0);
        if (v == null) throw new Fail("暂无门店");
        double rLat = hasPos ? lat : v.lat, rLng = hasPos ? lng : v.lng;
        List<Object> near = s.venues.stream().sorted(Comparator.comparingDouble(x -> km(rLat, rLng, x.lat, x.lng))).map(x -> {
            Map<String, Object> o = org(x);
            o.put("distance", (int) Math.round(km(rLat, rLng, x.lat, x.lng)));
            return (Object) o;
        }).collect(Collectors.toList());
        int vid = v.id;
        return ok("获取成功", obj("venueInfo", org(v),
                "coach", s.coaches.stream().filter(c -> c.venueId == vid).map(this::coachJson).collect(Collectors.toList()),
                "nearVenue", near, "CompanyVenue", companyTree()));
    }

    private Object coachList(Map<String, String> p) {
        Venue v = venue(p.get("venueId"));
        if (v == null) throw new Fail("请先选择门店");
        return ok("获取成功", s.coaches.stream().filter(c -> c.venueId == v.id).map(this::coachJson).collect(Collectors.toList()));
    }

    private Object coachDetail(Map<String, String> p) {
        Coach c = s.coach(Store.id(p.get("id")));
        if (c == null) throw new Fail("教练不存在");
        Map<String, Object> m = coachJson(c);
        m.put("coachPic", abs(c.pic));
        return ok("获取成功", m);
    }

    // ---- group classes ----
    /** Flat class record shared by the class list (E14) and, with prefixes, the class info (E15). */
    private Map<String, Object> classJson(GroupClass gc) {
        Course c = s.course(gc.courseId); Coach e = s.coach(gc.coachId); Venue v = s.classVenue(gc);
        return obj("id", str(gc.id), "gid", str(gc.id), "start", str(gc.start), "end", str(gc.end), "class_date", Store.date(gc.start),
                "course_id", str(c.id), "coach_id", str(gc.coachId), "classroom_id", str(gc.classroomId),
                "company_id", str(v.companyId), "venue_id", str(v.id), "g_courseId", str(c.id), "g_coachId", str(gc.coachId),
                "name", c.name, "pic", abs(c.pic), "course_desrc", c.desc, "course_duration", c.duration,
                "people_limit", str(c.peopleLimit), "course_difficulty", str(c.difficulty), "aboutClassCount", str(c.classSize),
                "cc_id", str(c.id), "cc_name", c.name, "cc_pic", abs(c.pic), "ce_id", str(e.id), "ce_name", e.name,
                "ce_pic", abs(e.pic), "work_time", str(e.workTime), "startTime", Store.fmt(gc.start, "HH:mm"),
                "endTime", Store.fmt(gc.end, "HH:mm"));
    }

    private Object classList(Map<String, String> p) {
        Venue v = venue(p.get("venueId"));
        if (v == null) throw new Fail("请先选择门店");
        long from = Store.epoch(java.time.LocalDate.now(Store.ZONE), java.time.LocalTime.MIDNIGHT), to = from + 7 * 86400L;
        Map<String, List<GroupClass>> byDay = new TreeMap<>();
        s.classes.stream().filter(gc -> s.classVenue(gc).id == v.id && gc.start >= from && gc.start < to)
                .sorted(Comparator.comparingLong(gc -> gc.start))
                .forEach(gc -> byDay.computeIfAbsent(Store.date(gc.start), k -> new ArrayList<>()).add(gc));
        List<Object> out = new ArrayList<>();
        byDay.forEach((day, list) -> out.add(obj("class_date", day, "week", Store.week(list.get(0).start),
                "list", list.stream().map(this::classJson).collect(Collectors.toList()))));
        return ok("获取成功", out);
    }

    private GroupClass groupClass(String id) {
        GroupClass gc = s.groupClass(Store.id(id));
        if (gc == null) throw new Fail("课程不存在");
        return gc;
    }

    private Object classInfo(Map<String, String> p) {
        GroupClass gc = groupClass(p.get("id"));
        Course c = s.course(gc.courseId); Coach e = s.coach(gc.coachId); Venue v = s.classVenue(gc);
        VenueRule r = s.rule(v.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.putAll(obj("cgc_id", str(gc.id), "cgc_start", str(gc.start), "cgc_end", str(gc.end), "cgc_class_date", Store.date(gc.start),
                "cgc_status", "1", "cgc_course_id", str(c.id), "cgc_coach_id", str(e.id), "cgc_classroom_id", str(gc.classroomId),
                "cgc_company_id", str(v.companyId), "cgc_venue_id", str(v.id),
                "cc_id", str(c.id), "cc_name", c.name, "cc_pic", abs(c.pic), "cc_course_desrc", c.desc,
                "cc_course_duration", str(c.duration), "cc_people_limit", str(c.peopleLimit), "cc_course_difficulty", str(c.difficulty),
                "cc_company_id", str(v.companyId), "cc_venue_id", str(v.id)));
        coachJson(e).forEach((k, val) -> { if (!k.equals("ce_id") && !k.equals("workTime")) m.put("ce_" + k, val); });
        m.put("ce_adept_courses", adept(e));
        m.put("ccl_name", s.classroom(gc.classroomId).name);
        org(v).forEach((k, val) -> m.put("cor_" + k, val));
        m.put("cre_address", v.address);
        if (r != null) { m.put("ccf_venueId", str(v.id)); m.put("ccf_before_class", r.beforeClass); m.put("ccf_cancel_time", str(r.cancelTime));
            m.put("ccf_personLowerLimit", str(r.personLowerLimit)); m.put("ccf_printSettings", str(r.printSettings)); }
        return ok("获取成功", m);
    }

    private Object config(Map<String, String> p) {
        GroupClass gc = s.groupClass(Store.id(p.get("id")));   // the class detail screen also sends the class id
        Venue v = gc != null ? s.classVenue(gc) : venue(p.get("venue_id"));
        VenueRule r = v == null ? null : s.rule(v.id);
        if (r == null) throw new Fail("暂无门店规则");
        return ok("获取成功", obj("coachTime_value", r.coachTime, "printSettings_value", r.printSettings, "signSettings_value", r.signSettings,
                "before_class_value", r.beforeClass, "personLowerLimit_value", str(r.personLowerLimit),
                "cancel_time_value", str(r.cancelTime), "freeze_way", str(r.freezeWay)));
    }

    private Object seatDetail(Map<String, String> p) {
        GroupClass gc = groupClass(p.get("id"));
        Course c = s.course(gc.courseId); Coach e = s.coach(gc.coachId); Venue v = s.classVenue(gc); Classroom room = s.classroom(gc.classroomId);
        List<Booking> active = s.activeBookings(gc.id);
        List<Object> seats = room.seats.stream().map(st -> (Object) obj("isAuthority", true,
                "is_anyone", active.stream().anyMatch(b -> b.seatId != null && b.seatId == st.id) ? 1 : 0,
                "seat_type", st.type, "id", str(st.id), "classroom_id", str(room.id), "seat_number", st.number,
                "rows", str(st.row), "columns", str(st.col), "seat_type_id", str(room.id))).collect(Collectors.toList());
        return ok("获取成功", obj("id", str(gc.id), "start", str(gc.start), "end", str(gc.end), "class_date", Store.date(gc.start),
                "status", "1", "course_id", str(c.id), "coach_id", str(e.id), "classroom_id", str(room.id), "pic", abs(c.pic),
                "company_id", str(v.companyId), "venue_id", str(v.id), "classroomName", room.name,
                "seat_columns", str(room.cols), "seat_rows", str(room.rows), "venue", v.name, "venueAddress", v.address,
                "name", c.name, "coach", e.name, "coachPic", abs(e.pic), "classroom", room.name,
                "seatDetail", obj("isIsNewSeatStyle", true, "seatNum", (int) room.seats.stream().filter(x -> x.type != 0).count(),
                        "total_columns", str(room.cols), "total_rows", str(room.rows), "seat", seats),
                "course", obj("id", str(c.id), "name", c.name, "pic", abs(c.pic), "course_desrc", c.desc,
                        "course_duration", str(c.duration), "people_limit", str(c.peopleLimit), "course_difficulty", str(c.difficulty),
                        "venue_id", str(v.id), "company_id", str(v.companyId))));
    }

    private Object book(Map<String, String> p) {
        s.book(Store.id(p.get("memberId")), Store.id(p.get("classId")), p.get("memberCardId"), p.get("seatId"), p.get("aboutType"));
        return ok("预约成功", null);
    }

    private Object myClasses(Map<String, String> p) {
        Member m = member(p.get("accountId"));
        int perPage = 10, page = Math.max(1, Store.id(p.get("page")));
        List<Booking> all = s.bookings.stream().filter(b -> b.memberId == m.id)
                .sorted(Comparator.comparingLong((Booking b) -> s.groupClass(b.classId).start).reversed().thenComparing(b -> -b.id))
                .collect(Collectors.toList());
        int pageCount = Math.max(1, (all.size() + perPage - 1) / perPage);
        List<Object> items = all.stream().skip((long) (page - 1) * perPage).limit(perPage).map(b -> {
            GroupClass gc = s.groupClass(b.classId); Course c = s.course(gc.courseId); Venue v = s.classVenue(gc);
            Classroom room = s.classroom(gc.classroomId);
            Seat seat = b.seatId == null ? null : s.seat(room, b.seatId);
            return (Object) obj("id", b.id, "member_id", b.memberId, "member_card_id", b.memberCardId == null ? 0 : b.memberCardId,
                    "class_id", str(gc.id), "coach", s.coach(gc.coachId).name, "coach_id", gc.coachId,
                    "start", str(gc.start), "end", str(gc.end), "in_time", (int) b.inTime,
                    "cancel_time", (int) b.cancelTime, "status", s.status(b), "create_at", (int) b.createAt,
                    "class_room", room.name, "seat_number", seat == null ? "" : seat.number,
                    "class_info", obj("id", gc.id, "course_name", c.name, "course_pic", abs(c.pic), "venue_id", v.id,
                            "venue_name", v.name, "venue_address", v.address));
        }).collect(Collectors.toList());
        return ok("获取成功", obj("_meta", obj("currentPage", page, "pageCount", pageCount, "perPage", perPage, "totalCount", all.size()),
                "items", items));
    }

    // ---- cards ----
    private Object memberCards(Map<String, String> p) {
        Member m = member(p.get("accountId"));
        int company = Store.id(p.get("company"));
        if (company != 0 && company != m.companyId) throw new Fail("会员不属于该公司");
        GroupClass gc = s.groupClass(Store.id(p.get("id")));
        int venueId = gc != null ? s.classVenue(gc).id : Store.id(p.get("venue_id"));
        List<Object> data = s.cardsOf(m.id, venueId).stream().map(c -> {
            CardCategory cat = s.category(c.categoryId); VenueRule r = s.rule(c.venueId);
            return (Object) obj("leaveRecordIos", List.of(), "leaveRecordStatus", s.onLeave(c) ? 1 : 0, "id", str(c.id),
                    "memberId", str(m.id), "memberCardId", str(c.id), "venue_name", s.venue(c.venueId).name, "cardNumber", c.cardNumber,
                    "pic_id", "", "cardName", cat.cardName, "active_time", Store.date(c.activeAt), "invalid_time", Store.date(c.invalidAt),
                    "cardStatus", s.cardStatus(c), "venue_id", str(c.venueId), "absent_times", str(s.bookings.stream()
                            .filter(b -> b.memberCardId != null && b.memberCardId == c.id && b.status >= 6).count()),
                    "recent_freeze_reason", "", "freeze_way", r == null ? "" : str(r.freezeWay), "miss_about_times", "0",
                    "punish_money", "0", "surplusTimes", str(c.remaining), "last_freeze_time", "",
                    "surplusDay", str(s.daysLeft(c)), "pic", abs(cat.pic));
        }).collect(Collectors.toList());
        Map<String, Object> r = data.isEmpty() ? fail("暂无可用的会员卡") : ok("获取成功", data);
        r.put("memberType", m.memberType);
        if (data.isEmpty()) r.put("data", data);
        return r;
    }

    private Object cardDetail(Map<String, String> p) {
        MemberCard c = s.card(Store.id(p.get("memberCardId")));
        int memberId = Store.id(p.get("member_id"));
        if (c == null || (memberId != 0 && c.memberId != memberId)) throw new Fail("会员卡不存在");
        CardCategory cat = s.category(c.categoryId);
        List<Leave> lv = s.leaves.stream().filter(l -> l.cardId == c.id).collect(Collectors.toList());
        long daysLeft = s.daysLeft(c);
        return ok("获取成功", obj("createAt", Store.date(c.createdAt), "cardNumber", c.cardNumber, "status", s.cardStatus(c),
                "activeTime", Store.date(c.activeAt), "invalidTime", Store.date(c.invalidAt), "cardName", cat.cardName, "amountMoney", 0,
                "duration", str(cat.validPeriod), "member_id", str(c.memberId), "days", str(daysLeft), "leaveTimes", str(lv.size()),
                "cardCategoryId", str(cat.id), "venue_id", str(c.venueId), "venueName", s.venue(c.venueId).name, "balance", 0,
                "leaveRecordDay", lv.stream().mapToInt(l -> (int) ((l.to - l.from) / 86400)).sum(),
                "lastTime", c.remaining != null ? c.remaining : (int) daysLeft, "surplus", c.transfersLeft, "pic", abs(cat.pic),
                "totalDay", str(cat.leaveTotalDays), "timeDescribe", cat.times != null ? "剩余次数" : "剩余天数", "moneyDescribe", "",
                "timeLimit", obj("date", Store.date(c.activeAt) + " 至 " + Store.date(c.invalidAt))));
    }

    private Object categoryList(Map<String, String> p) {
        Venue v = venue(p.get("venueId"));
        if (v == null) throw new Fail("请先选择门店");
        return ok("获取成功", s.cardCategories.stream().filter(c -> c.venueId == v.id).map(c -> obj("id", str(c.id), "pic", abs(c.pic),
                "card_name", c.cardName, "price", c.price, "max_price", c.maxPrice, "original_price", c.originalPrice,
                "app_sell_price", c.appSellPrice, "type_name", c.typeName, "validPeriod", c.validPeriod))
                .collect(Collectors.toList()));
    }

    private Object categoryDetail(Map<String, String> p) {
        CardCategory c = s.category(Store.id(p.get("cardCategoryId")));
        if (c == null) throw new Fail("卡种不存在");
        Deal d = s.deal(c.dealId);
        return ok("获取成功", obj("id", str(c.id), "pic", abs(c.pic), "card_name", c.cardName, "price", c.price, "attributes", c.attributes,
                "max_price", c.maxPrice, "totalDay", c.leaveTotalDays, "leastDay", c.leastDays, "validPeriod", c.validPeriod,
                "app_sell_price", c.appSellPrice, "original_price", c.originalPrice, "transfer_number", c.transferNumber,
                "transfer_price", c.transferPrice, "type_name", c.typeName, "deal_id", str(c.dealId),
                "deal_name", d == null ? "" : d.name, "shopVenue", s.venue(c.venueId).name));
    }

    private Object dealView(Map<String, String> p) {
        Deal d = s.deal(Store.id(p.get("id")));
        if (d == null) throw new Fail("协议不存在");
        return ok("获取成功", obj("id", d.id, "name", d.name, "deal_type_id", str(d.type), "company_id", d.companyId, "venue_id", d.venueId,
                "type", d.type, "create_id", "1", "create_at", "", "intro", d.intro, "deal_number", d.dealNumber));
    }

    // ---- payment (orders stay pending; nothing here marks them paid) ----
    private Order order(Map<String, String> p, String method) {
        int venueId = Store.id(p.getOrDefault("venueId", p.get("venue_id")));
        return s.createOrder(Store.id(p.get("memberId")), Store.id(p.get("typeId")), venueId, method, p.get("sign"));
    }

    private static String hash(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    private static String enc(String v) { return URLEncoder.encode(v, StandardCharsets.UTF_8); }

    private Object aliPay(Map<String, String> p) {
        Order o = order(p, "alipay");
        CardCategory c = s.category(o.categoryId);
        String biz = new com.google.gson.Gson().toJson(obj("out_trade_no", o.orderNumber,
                "total_amount", new java.math.BigDecimal(o.price).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(),
                "subject", c.cardName, "product_code", "QUICK_MSECURITY_PAY"));
        String info = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2"
                + "&timestamp=" + enc(Store.fmt(o.createdAt, "yyyy-MM-dd HH:mm:ss")) + "&version=1.0";
        Map<String, Object> r = obj("code", 1, "message", "下单成功", "status", "200", "orderId", o.id);
        // Alipay's app-pay order string carries an RSA2 signature, a SHA256withRSA signature in
        // Base64 made with the merchant's private key; here sign is only the hex SHA-256 digest of
        // info, with no key involved.
        r.put("data", info + "&sign=" + hash("SHA-256", info));
        return r;
    }

    private Object wxPay(Map<String, String> p) {
        Order o = order(p, "wx");
        Map<String, Object> d = new TreeMap<>();   // sorted keys, as WeChat signs them
        d.put("appid", "wxstub0000000000"); d.put("noncestr", hash("MD5", o.orderNumber + System.nanoTime()));
        d.put("package", "Sign=WXPay"); d.put("partnerid", "1900000000"); d.put("prepayid", "wx" + o.orderNumber);
        d.put("timestamp", (int) Store.now());
        String toSign = d.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&")) + "&key=stub";
        d.put("sign", hash("MD5", toSign).toUpperCase());
        return obj("code", 1, "message", "下单成功", "orderId", o.id, "price", o.price, "status", "200", "data", d);
    }

    // ---- statistics ----
    private Member statMember(Map<String, String> p) {
        Member m = s.member(Store.id(p.get("companyId")), str(p.get("mobile")));
        if (m == null) throw new Fail("会员不存在");
        return m;
    }

    private static boolean attended(int status) { return status >= 3 && status <= 5; }

    private Object statistics(Map<String, String> p) {
        Member m = statMember(p);
        List<Booking> mine = s.bookings.stream().filter(b -> b.memberId == m.id).collect(Collectors.toList());
        List<Entry> entries = s.entries.stream().filter(e -> e.memberId == m.id).collect(Collectors.toList());
        Map<String, Object> row = obj("memberClassTime", mine.stream().filter(b -> attended(s.status(b)))
                        .mapToInt(b -> s.course(s.groupClass(b.classId).courseId).duration).sum(),
                "memberTotalDays", (int) entries.stream().map(e -> Store.date(e.at)).distinct().count(),
                "memberAboutCount", (int) mine.stream().filter(b -> b.status != 2).count(),
                "memberEntryCount", entries.size());
        Map<String, Object> r = ok("获取成功", List.of(row, row, row, row));
        r.put("status", "200");
        return r;
    }

    private List<Object> entryRows(Member m, boolean perDay) {
        List<Entry> list = s.entries.stream().filter(e -> e.memberId == m.id)
                .sorted(Comparator.comparingLong((Entry e) -> e.at).reversed()).collect(Collectors.toList());
        Map<String, Entry> rows = new LinkedHashMap<>();
        for (Entry e : list) rows.putIfAbsent(perDay ? Store.date(e.at) : e.at + "/" + rows.size(), e);
        return rows.values().stream().map(e -> (Object) obj("entryTime", Store.fmt(e.at, perDay ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm"),
                "venueName", s.venue(e.venueId).name, "classDate", Store.date(e.at))).collect(Collectors.toList());
    }

    /** t3 (attendedOnly): classes the member attended; t4: all bookings that were not cancelled. */
    private List<Object> classRows(Member m, boolean attendedOnly) {
        return s.bookings.stream().filter(b -> b.memberId == m.id && (attendedOnly ? attended(s.status(b)) : b.status != 2))
                .sorted(Comparator.comparingLong((Booking b) -> s.groupClass(b.classId).start).reversed()).map(b -> {
                    GroupClass gc = s.groupClass(b.classId); Course c = s.course(gc.courseId);
                    return (Object) obj("classDate", Store.date(gc.start), "startTime", Store.fmt(gc.start, "yyyy-MM-dd HH:mm"),
                            "endTime", Store.fmt(gc.end, "HH:mm"), "tuanCourseName", c.name, "tuanCourseVenueName", s.classVenue(gc).name,
                            "venueName", s.classVenue(gc).name);
                }).collect(Collectors.toList());
    }
}
