// Stand-in for the app's backend, written for local runs and tests: the in-memory data
// (loaded from seed.json) and the business rules that mutate it. Not a product.
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/** All state of the stand-in. Every public method must be called while holding the store's lock. */
public final class Store {

    /** A business rule refused the request; the message goes to the app as {@code message}. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public Fail(String message) { super(message); }
    }

    // ---- model (field names are the seed.json keys) ----
    public static final class Company { public int id; public String name, city, address, phone, pic, describe; }
    public static final class Venue { public int id, companyId; public String name, address, phone, pic, describe; public double lat, lng; }
    public static final class VenueRule { public int venueId, cancelTime, personLowerLimit, freezeWay, printSettings, coachTime, signSettings; public String beforeClass; }
    public static final class Course { public int id, venueId, duration, difficulty, classSize, peopleLimit; public String name, pic, desc; }
    public static final class Coach {
        public int id, venueId, workTime; public String name, age, sex, pic, level, position, signature, workDate, intro;
        public List<Integer> adeptCourses = new ArrayList<>();
    }
    public static final class Seat { public int id, classroomId, row, col, type; public String number; }
    public static final class Classroom {
        public int id, venueId; public String name; public List<String> layout = new ArrayList<>();
        public transient int rows, cols; public transient List<Seat> seats = new ArrayList<>();
    }
    public static final class GroupClass {
        public int id, courseId, coachId, classroomId; public Integer dayOffset, minutesFromNow; public String startTime;
        public transient long start, end;
    }
    public static final class Deal { public int id, companyId, venueId, type; public String name, dealNumber, intro; }
    public static final class CardCategory {
        public int id, venueId, validPeriod, transferNumber, leaveTotalDays, dealId; public Integer times;
        public String cardName, pic, typeName, attributes, appSellPrice = "", originalPrice, maxPrice, price, transferPrice, leastDays;
    }
    public static final class Member {
        public int id, companyId, venueId; public Integer createdDayOffset;
        public String mobile, password, name, nickname, sex, birthDate, profession, nowAddress, introduction, avatar, memberType, deviceNumber = "";
        public transient long createdAt;
    }
    public static final class MemberCard {
        public int id, memberId, categoryId, venueId, transfersLeft; public Integer remaining, createdDayOffset, activeDayOffset;
        public String cardNumber, status;
        public transient long createdAt, activeAt, invalidAt;
    }
    public static final class Leave { public int cardId, fromDayOffset, toDayOffset; public transient long from, to; }
    public static final class Entry { public int memberId, venueId, dayOffset; public String time; public transient long at; }
    public static final class Booking {
        public int id, memberId, classId, status; public Integer memberCardId, seatId; public boolean deducted;
        public String aboutType = "app"; public long createAt, cancelTime, inTime;
    }
    public static final class Order {
        public int id, memberId, categoryId, venueId; public String orderNumber, paymentType, price, signUrl, status; public long createdAt;
    }
    public static final class Upload { public String name, contentType; public byte[] bytes; public Integer memberId; public long createdAt; }
    public static final class SellAudit { public String venueId, companyId; public long at; }
    private static final class AuthCode { String code; long expiresAt; }

    // ---- data (seed.json lists; transient ones exist only at run time) ----
    public List<Company> companies = new ArrayList<>();
    public List<Venue> venues = new ArrayList<>();
    public List<VenueRule> venueRules = new ArrayList<>();
    public List<Course> courses = new ArrayList<>();
    public List<Coach> coaches = new ArrayList<>();
    public List<Classroom> classrooms = new ArrayList<>();
    public List<GroupClass> classes = new ArrayList<>();
    public List<Deal> deals = new ArrayList<>();
    public List<CardCategory> cardCategories = new ArrayList<>();
    public List<Member> members = new ArrayList<>();
    public List<MemberCard> memberCards = new ArrayList<>();
    public List<Leave> leaves = new ArrayList<>();
    public List<Entry> entries = new ArrayList<>();
    public List<Booking> bookings = new ArrayList<>();
    public transient List<Order> orders = new ArrayList<>();
    public transient Map<String, Upload> uploads = new LinkedHashMap<>();
    public transient List<SellAudit> sellAudits = new ArrayList<>();
    private transient Map<String, AuthCode> codes = new HashMap<>();
    private transient SecureRandom random = new SecureRandom();

    public static final long CODE_TTL_SECONDS = 300;
    public static final ZoneId ZONE = ZoneId.systemDefault();

    private Store() { }

    public static Store load(Path seedFile) throws IOException {
        Store s = new Gson().fromJson(Files.readString(seedFile, StandardCharsets.UTF_8), Store.class);
        s.init(LocalDate.now(ZONE), now());
        return s;
    }

    /** Turns the relative seed times into epoch seconds and builds the seat grids. */
    private void init(LocalDate today, long now) {
        for (Classroom room : classrooms) {
            room.rows = room.layout.size();
            room.cols = room.layout.stream().mapToInt(String::length).max().orElse(0);
            for (int r = 1; r <= room.rows; r++) {
                String line = room.layout.get(r - 1);
                for (int c = 1; c <= room.cols; c++) {
                    char ch = c <= line.length() ? line.charAt(c - 1) : '_';
                    Seat seat = new Seat();
                    seat.id = room.id * 100 + (r - 1) * room.cols + c;
                    seat.classroomId = room.id; seat.row = r; seat.col = c;
                    seat.type = ch == 'V' ? 2 : ch == 'N' ? 1 : 0;
                    seat.number = seat.type == 0 ? "" : (char) ('A' + r - 1) + String.valueOf(c);
                    room.seats.add(seat);
                }
            }
        }
        for (GroupClass gc : classes) {
            gc.start = gc.minutesFromNow != null ? (now / 60 + gc.minutesFromNow) * 60
                    : epoch(today.plusDays(gc.dayOffset), LocalTime.parse(gc.startTime));
            gc.end = gc.start + course(gc.courseId).duration * 60L;
        }
        for (Member m : members) m.createdAt = epoch(today.plusDays(m.createdDayOffset == null ? 0 : m.createdDayOffset), LocalTime.of(10, 0));
        for (MemberCard c : memberCards) {
            c.createdAt = epoch(today.plusDays(c.createdDayOffset == null ? 0 : c.createdDayOffset), LocalTime.of(10, 0));
            c.activeAt = epoch(today.plusDays(c.activeDayOffset == null ? 0 : c.activeDayOffset), LocalTime.MIDNIGHT);
            c.invalidAt = c.activeAt + category(c.categoryId).validPeriod * 86400L;
            if (c.remaining == null) c.remaining = category(c.categoryId).times;
        }
        for (Leave l : leaves) {
            l.from = epoch(today.plusDays(l.fromDayOffset), LocalTime.MIDNIGHT);
            l.to = epoch(today.plusDays(l.toDayOffset), LocalTime.MIDNIGHT);
        }
        for (Entry e : entries) e.at = epoch(today.plusDays(e.dayOffset), LocalTime.parse(e.time));
        for (Booking b : bookings) {
            GroupClass gc = groupClass(b.classId);
            if (b.createAt == 0) b.createAt = gc.start - 86400;
            if (b.status == 2 && b.cancelTime == 0) b.cancelTime = b.createAt + 3600;
            if ((b.status == 3 || b.status == 4 || b.status == 5) && b.inTime == 0) b.inTime = gc.start - 300;
        }
    }

    // ---- time helpers ----
    public static long now() { return Instant.now().getEpochSecond(); }
    static long epoch(LocalDate d, LocalTime t) { return d.atTime(t).atZone(ZONE).toEpochSecond(); }
    public static String fmt(long sec, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochSecond(sec).atZone(ZONE));
    }
    public static String date(long sec) { return fmt(sec, "yyyy-MM-dd"); }
    public static String week(long sec) {
        return "周" + "一二三四五六日".charAt(Instant.ofEpochSecond(sec).atZone(ZONE).getDayOfWeek().getValue() - 1);
    }

    // ---- lookups (null when absent) ----
    private static <T> T find(List<T> list, java.util.function.Predicate<T> p) {
        return list.stream().filter(p).findFirst().orElse(null);
    }
    public Company company(int id) { return find(companies, x -> x.id == id); }
    public Venue venue(int id) { return find(venues, x -> x.id == id); }
    public Course course(int id) { return find(courses, x -> x.id == id); }
    public Coach coach(int id) { return find(coaches, x -> x.id == id); }
    public Classroom classroom(int id) { return find(classrooms, x -> x.id == id); }
    public GroupClass groupClass(int id) { return find(classes, x -> x.id == id); }
    public Deal deal(int id) { return find(deals, x -> x.id == id); }
    public CardCategory category(int id) { return find(cardCategories, x -> x.id == id); }
    public Member member(int id) { return find(members, x -> x.id == id); }
    public Member member(int companyId, String mobile) { return find(members, x -> x.companyId == companyId && x.mobile.equals(mobile)); }
    public MemberCard card(int id) { return find(memberCards, x -> x.id == id); }
    public Booking booking(int id) { return find(bookings, x -> x.id == id); }
    public VenueRule rule(int venueId) { return find(venueRules, x -> x.venueId == venueId); }
    public Venue classVenue(GroupClass gc) { return venue(course(gc.courseId).venueId); }
    public List<Venue> venuesOf(int companyId) { return venues.stream().filter(v -> v.companyId == companyId).collect(Collectors.toList()); }
    public Seat seat(Classroom room, int seatId) { return find(room.seats, x -> x.id == seatId); }

    /** Parses an id parameter; 0 (never a valid id) when empty or not a number. */
    public static int id(String s) {
        try { return s == null ? 0 : Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    // ---- auth codes ----
    public String issueCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        AuthCode c = new AuthCode();
        c.code = String.valueOf(100000 + random.nextInt(900000));
        c.expiresAt = now() + CODE_TTL_SECONDS;
        codes.put(mobile, c);
        return c.code;
    }

    public String lastCode(String mobile) {
        AuthCode c = codes.get(mobile);
        return c == null || c.expiresAt < now() ? null : c.code;
    }

    private void checkCode(String mobile, String code) {
        String current = lastCode(mobile);
        if (code == null || code.isEmpty()) throw new Fail("请输入验证码");
        if (current == null) throw new Fail("验证码已过期，请重新获取");
        if (!current.equals(code.trim())) throw new Fail("验证码错误");
    }

    private static void checkPassword(String pw) {
        if (pw == null || pw.length() < 6 || pw.length() > 20) throw new Fail("密码长度应为6-20位");
    }

    // ---- members ----
    public Member register(String phone, String password, String captcha, String name, int companyId) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        if (name == null || name.isBlank()) throw new Fail("请输入昵称");
        checkPassword(password);
        if (company(companyId) == null) throw new Fail("请选择公司");
        if (member(companyId, phone) != null) throw new Fail("该手机号已注册");
        checkCode(phone, captcha);
        codes.remove(phone);
        Member m = new Member();
        m.id = members.stream().mapToInt(x -> x.id).max().orElse(1000) + 1;
        m.companyId = companyId;
        m.venueId = venuesOf(companyId).stream().mapToInt(v -> v.id).findFirst().orElse(0);
        m.mobile = phone; m.password = password; m.name = name.trim(); m.nickname = name.trim();
        m.sex = ""; m.birthDate = ""; m.profession = ""; m.nowAddress = ""; m.introduction = ""; m.avatar = "";
        m.memberType = "1"; m.createdAt = now();
        members.add(m);
        return m;
    }

    public List<Company> companiesOf(String phone) {
        return members.stream().filter(m -> m.mobile.equals(phone)).map(m -> company(m.companyId))
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());
    }

    public Member login(String phone, String password, String captcha, boolean byCode, String companyId, String device) {
        if (phone == null || phone.isEmpty()) throw new Fail("请输入手机号");
        int cid = id(companyId);
        if (cid == 0) {   // no company picked: acceptable only when the phone has a single account
            List<Company> list = companiesOf(phone);
            if (list.size() > 1) throw new Fail("请选择公司");
            if (list.size() == 1) cid = list.get(0).id;
        }
        Member m = member(cid, phone);
        if (m == null) throw new Fail("该手机号未在此公司注册");
        if (byCode) { checkCode(phone, captcha); codes.remove(phone); }
        else if (password == null || !password.equals(m.password)) throw new Fail("密码错误");
        if (device != null) m.deviceNumber = device;
        return m;
    }

    public int updatePassword(String phone, String newPassword, String captcha, String companyId) {
        if (phone == null || phone.isEmpty()) throw new Fail("请输入手机号");
        int cid = id(companyId);
        List<Member> list = members.stream().filter(m -> m.mobile.equals(phone) && (cid == 0 || m.companyId == cid))
                .collect(Collectors.toList());
        if (list.isEmpty()) throw new Fail("该手机号未注册");
        checkPassword(newPassword);
        checkCode(phone, captcha);
        codes.remove(phone);
        list.forEach(m -> m.password = newPassword);
        return list.size();
    }

    public Member saveInfo(int memberId, Map<String, String> p) {
        Member m = member(memberId);
        if (m == null) throw new Fail("会员不存在");
        String nick = p.get("nickname"), birth = p.get("birth_date");
        if (nick != null && (nick.isBlank() || nick.length() > 20)) throw new Fail("昵称应为1-20个字符");
        if (birth != null && !birth.isEmpty()) {
            try {
                LocalDate d = LocalDate.parse(birth.trim(), DateTimeFormatter.ofPattern("yyyy-M-d"));
                if (d.isAfter(LocalDate.now(ZONE))) throw new Fail("出生日期不能晚于今天");
                birth = d.toString();
            } catch (DateTimeParseException e) { throw new Fail("出生日期格式不正确"); }
        }
        if (nick != null) m.nickname = nick.trim();
        if (birth != null) m.birthDate = birth;
        if ("1".equals(p.get("sex")) || "2".equals(p.get("sex"))) m.sex = p.get("sex");
        if (p.get("profession") != null) m.profession = p.get("profession");
        if (p.get("now_address") != null) m.nowAddress = p.get("now_address");
        if (p.get("introduction") != null) m.introduction = p.get("introduction");
        return m;
    }

    // ---- uploads ----
    public String saveUpload(byte[] bytes, String filename, String contentType, Integer memberId) {
        if (bytes == null || bytes.length == 0) throw new Fail("请选择要上传的文件");
        String ext = filename != null && filename.matches(".*\\.[A-Za-z0-9]{1,5}") ? filename.substring(filename.lastIndexOf('.')).toLowerCase() : ".png";
        Upload u = new Upload();
        u.name = "u" + (uploads.size() + 1) + "-" + Long.toHexString(random.nextLong() & 0xffffffffL) + ext;
        u.bytes = bytes; u.memberId = memberId; u.createdAt = now();
        u.contentType = sniff(bytes, ext, contentType);
        uploads.put(u.name, u);
        return "/uploads/" + u.name;
    }

    /** Content type from the file's magic bytes, else its extension, else the part's declared type. */
    private static String sniff(byte[] b, String ext, String declared) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        switch (ext) {
            case ".png": return "image/png";
            case ".jpg": case ".jpeg": return "image/jpeg";
            default: return declared != null && !declared.isEmpty() && !declared.startsWith("multipart/") ? declared : "application/octet-stream";
        }
    }

    public Upload upload(String name) { return uploads.get(name); }

    public void setAvatar(Member m, String path) { m.avatar = path; }

    // ---- cards ----
    public boolean onLeave(MemberCard c) {
        long now = now();
        return leaves.stream().anyMatch(l -> l.cardId == c.id && l.from <= now && now < l.to);
    }

    /** Stored status, except that a normal card past its end date reads as expired (6). */
    public String cardStatus(MemberCard c) {
        return "1".equals(c.status) && now() >= c.invalidAt ? "6" : c.status;
    }

    /** Whole days until the card expires, counting a started day. */
    public long daysLeft(MemberCard c) { return Math.max(0, (c.invalidAt - now() + 86399) / 86400); }

    public List<MemberCard> cardsOf(int memberId, int venueId) {
        return memberCards.stream().filter(c -> c.memberId == memberId && (venueId == 0 || c.venueId == venueId))
                .sorted(Comparator.comparingInt(c -> c.id)).collect(Collectors.toList());
    }

    // ---- classes and bookings ----
    /** Status as the app shows it: a kept booking turns 3 while the class runs and 4 once it ended. */
    public int status(Booking b) {
        if (b.status != 1) return b.status;
        GroupClass gc = groupClass(b.classId);
        long now = now();
        return now < gc.start ? 1 : now < gc.end ? 3 : 4;
    }

    public List<Booking> activeBookings(int classId) {
        return bookings.stream().filter(b -> b.classId == classId && b.status != 2).collect(Collectors.toList());
    }

    public Booking book(int memberId, int classId, String cardIdParam, String seatIdParam, String aboutType) {
        Member m = member(memberId);
        if (m == null) throw new Fail("会员不存在，请重新登录");
        GroupClass gc = groupClass(classId);
        if (gc == null) throw new Fail("课程不存在");
        if (now() >= gc.start) throw new Fail("课程已经开始，不能预约了");
        Course course = course(gc.courseId);
        Venue venue = classVenue(gc);
        if (venue.companyId != m.companyId) throw new Fail("不能预约其他公司的课程");
        List<Booking> active = activeBookings(classId);
        if (active.stream().anyMatch(b -> b.memberId == memberId)) throw new Fail("您已预约过该课程");
        if (active.size() >= course.peopleLimit) throw new Fail("该课程预约人数已满");
        Classroom room = classroom(gc.classroomId);
        boolean hasSeats = room != null && room.seats.stream().anyMatch(s -> s.type != 0);
        Seat seat = null;
        if (seatIdParam == null || seatIdParam.isEmpty()) {
            if (hasSeats) throw new Fail("请选择座位");
        } else {
            seat = room == null ? null : seat(room, id(seatIdParam));
            if (seat == null || seat.type == 0) throw new Fail("座位不存在");
            int sid = seat.id;
            if (active.stream().anyMatch(b -> b.seatId != null && b.seatId == sid)) throw new Fail("该座位已被预约，请重新选择");
        }
        MemberCard card = null;
        if (cardIdParam == null || cardIdParam.isEmpty()) {
            if (!"2".equals(m.memberType)) throw new Fail("请选择会员卡");
        } else {
            card = card(id(cardIdParam));
            if (card == null || card.memberId != memberId) throw new Fail("会员卡不存在");
            if (card.venueId != venue.id) throw new Fail("该会员卡不能在本门店使用");
            if (onLeave(card)) throw new Fail("该会员卡处于请假状态，暂时不能约课");
            if (!"1".equals(cardStatus(card))) throw new Fail("该会员卡状态异常，暂时不能约课");
            if (gc.start >= card.invalidAt) throw new Fail("会员卡在上课时已过期");
            if (card.remaining != null && card.remaining <= 0) throw new Fail("会员卡剩余次数不足");
        }
        Booking b = new Booking();
        b.id = bookings.stream().mapToInt(x -> x.id).max().orElse(800) + 1;
        b.memberId = memberId; b.classId = classId; b.status = 1; b.createAt = now();
        b.memberCardId = card == null ? null : card.id;
        b.seatId = seat == null ? null : seat.id;
        b.aboutType = aboutType == null || aboutType.isEmpty() ? "app" : aboutType;
        if (card != null && card.remaining != null) { card.remaining--; b.deducted = true; }
        bookings.add(b);
        return b;
    }

    public Booking cancel(int aboutId) {
        Booking b = booking(aboutId);
        if (b == null) throw new Fail("预约记录不存在");
        if (status(b) != 1) throw new Fail("该预约当前不能取消");
        GroupClass gc = groupClass(b.classId);
        VenueRule r = rule(classVenue(gc).id);
        int minutes = r == null ? 0 : r.cancelTime;
        if (now() > gc.start - minutes * 60L) throw new Fail("开课前" + minutes + "分钟内不能取消预约");
        b.status = 2;
        b.cancelTime = now();
        if (b.deducted && b.memberCardId != null) {
            MemberCard c = card(b.memberCardId);
            if (c != null && c.remaining != null) c.remaining++;
            b.deducted = false;
        }
        return b;
    }

    // ---- purchase ----
    public Order createOrder(int memberId, int categoryId, int venueId, String paymentType, String signUrl) {
        Member m = member(memberId);
        if (m == null) throw new Fail("会员不存在，请重新登录");
        CardCategory cat = category(categoryId);
        if (cat == null) throw new Fail("卡种不存在");
        if (cat.appSellPrice == null || cat.appSellPrice.isEmpty()) throw new Fail("该卡暂无移动端售价");
        if (!cat.appSellPrice.matches("\\d+(\\.\\d{1,2})?")) throw new Fail("该卡售价无效");
        if (venue(cat.venueId).companyId != m.companyId) throw new Fail("不能购买其他公司的会员卡");
        if (venueId != 0 && venueId != cat.venueId) throw new Fail("该卡不在本门店销售");
        if (signUrl == null || signUrl.isEmpty()) throw new Fail("请先签署协议");
        String signName = signUrl.substring(signUrl.lastIndexOf('/') + 1);
        if (!signUrl.contains("/uploads/") || upload(signName) == null) throw new Fail("签名文件不存在，请重新签名");
        Order o = new Order();
        o.id = orders.size() + 1;
        o.memberId = memberId; o.categoryId = categoryId; o.venueId = cat.venueId;
        o.paymentType = paymentType; o.price = cat.appSellPrice; o.signUrl = signUrl;
        o.status = "pending"; o.createdAt = now();
        o.orderNumber = "SC" + fmt(o.createdAt, "yyyyMMddHHmmss") + String.format("%04d", o.id);
        orders.add(o);
        return o;
    }

    public void recordSellAudit(String venueId, String companyId) {
        SellAudit a = new SellAudit();
        a.venueId = venueId; a.companyId = companyId; a.at = now();
        sellAudits.add(a);
    }
}
