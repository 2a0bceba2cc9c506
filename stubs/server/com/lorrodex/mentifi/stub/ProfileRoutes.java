// Stand-in for the app's back end (its REST API and its OAuth token server), for tests and local
// runs only; it is not the real service. This file: profiles and their edits (personal details,
// address, biography, personal goals, educations, experiences with the resume, subjects), the
// programme settings, the subject list and the documents (resume and photo downloads).
package com.lorrodex.mentifi.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

import okio.Buffer;

import okhttp3.mockwebserver.MockResponse;

import static com.lorrodex.mentifi.stub.Store.bool;
import static com.lorrodex.mentifi.stub.Store.named;
import static com.lorrodex.mentifi.stub.Store.num;
import static com.lorrodex.mentifi.stub.Store.obj;
import static com.lorrodex.mentifi.stub.Store.str;
import static com.lorrodex.mentifi.stub.StubServer.API;
import static com.lorrodex.mentifi.stub.StubServer.ok;

final class ProfileRoutes {

    private ProfileRoutes() {}

    private static final List<String> SALUTATIONS = Arrays.asList("Mr", "Ms", "Mrs", "Dr", "Prof");
    private static final String[] GRADES = {"", "Undergraduate", "Postgraduate", "Either"};
    private static final String[] MODES = {"", "Full time", "Part time"};
    /** Address keys as the app sends them (physical*) and as the profile shows them. */
    private static final String[][] ADDRESS = {{"googleLocation", "googleLocation"}, {"physicalLine1", "addressLine1"},
            {"physicalLine2", "addressLine2"}, {"physicalLine3", "addressLine3"}, {"physicalCity", "city"},
            {"physicalPostCode", "postCode"}, {"physicalCountry", "country"}, {"physicalState", "state"},
            {"longitude", "longitude"}, {"latitude", "latitude"}};

    static void register(StubServer server, Store s) {
        server.on("GET", API + "profile/*", r -> ok(profile(s, r.id(0), r.root)));

        server.on("GET", API + "profile/*/setting", r -> {
            JsonObject set = s.settings.get(s.acc(r.id(0)).businessId);
            if (set == null) throw new Store.Fail(404, "No programme settings");
            return ok(set);
        });

        server.on("GET", API + "Lookup/SubjectPreferences", r -> ok(s.subjects));

        server.on("PATCH", API + "profile", r -> {
            JsonObject b = r.body();
            Store.Account a = s.acc(r.own(num(b, "systemUserId")));
            Store.Person p = a.person;
            if (b.has("firstName")) p.firstName = Store.need(b, "firstName");
            if (b.has("lastName")) p.lastName = Store.need(b, "lastName");
            if (b.has("preferredName")) p.preferredName = str(b, "preferredName");
            if (b.has("gender")) p.gender = (int) num(b, "gender");
            if (b.has("workphone")) p.workphone = str(b, "workphone");
            if (b.has("mobilephone")) p.mobilePhone = str(b, "mobilephone");
            String photo = str(b, "profilePhoto");
            if (photo != null && !photo.isEmpty()) {
                Store.Doc d = s.doc("photo-" + a.systemUserId + ".png", "image/png", Base64.getMimeDecoder().decode(photo));
                a.photo = docUrl(r.root, d.id);
            }
            return ok(null);
        });

        server.on("PUT", API + "Users/*/Address", r -> {
            Store.Account a = s.acc(r.own(r.id(0)));
            JsonObject b = r.body();
            for (String[] k : ADDRESS) if (b.has(k[0])) a.address.put(k[1], str(b, k[0]));
            return ok(null);
        });

        server.on("PATCH", API + "Biography", r -> {
            JsonObject b = r.body();
            Store.Account a = s.acc(r.own(num(b, "systemUserId")));
            a.briefIntroduction = str(b, "briefIntroduction");
            a.hobby = str(b, "hobby");
            return ok(null);
        });

        server.on("PATCH", API + "PersonalGoal", r -> {
            JsonObject b = r.body();
            Store.Account a = s.acc(r.own(num(b, "systemUserId")));
            a.careerGoal = str(b, "careerGoal");
            a.skillGoal = str(b, "skillGoal");
            return ok(null);
        });

        server.on("POST", API + "Users/*/Educations", r -> {
            JsonObject b = r.body();
            b.addProperty("id", s.nextId());
            s.acc(r.own(r.id(0))).educations.add(b);
            return ok(obj("id", b.get("id")));
        });
        server.on("PUT", API + "Users/*/Educations", r -> {
            JsonObject b = r.body();
            replace(s.acc(r.own(r.id(0))).educations, num(b, "id"), b);
            return ok(null);
        });
        server.on("DELETE", API + "Users/*/Educations/*", r -> {
            remove(s.acc(r.own(r.id(0))).educations, r.id(1));
            return ok(null);
        });

        server.on("POST", API + "Users/*/Experiences", r -> {
            Store.Account a = s.acc(r.own(r.id(0)));
            JsonObject b = experience(s, a, r.body(), r.root);
            b.addProperty("id", s.nextId());
            a.experiences.add(b);
            return ok(obj("id", b.get("id")));
        });
        server.on("PUT", API + "Users/*/Experiences", r -> {
            Store.Account a = s.acc(r.own(r.id(0)));
            JsonObject b = experience(s, a, r.body(), r.root);
            replace(a.experiences, num(b, "id"), b);
            return ok(null);
        });
        server.on("DELETE", API + "Users/*/Experiences/*", r -> {
            remove(s.acc(r.own(r.id(0))).experiences, r.id(1));
            return ok(null);
        });

        server.on("POST", API + "Users/*/SubjectExperiences", r -> {
            Store.Account a = s.acc(r.own(r.id(0)));
            a.subjectExperiences.clear();
            for (JsonElement e : r.array()) {
                JsonObject o = e.getAsJsonObject();
                a.subjectExperiences.add(obj("id", num(o, "id"), "name", str(o, "name"), "otherName", null));
            }
            return ok(null);
        });

        server.on("POST", API + "Users/*/InformalExperiences", r -> {
            Store.Account a = s.acc(r.own(r.id(0)));
            a.informalExperiences.clear();
            for (JsonElement e : r.array()) {
                JsonObject o = e.getAsJsonObject();
                long id = num(o, "id");
                a.informalExperiences.add(obj("id", id, "name", id == 999 ? str(o, "otherName") : informalName(id),
                        "otherName", str(o, "otherName")));
            }
            return ok(null);
        });

        server.on("POST", API + "Users/*/SubjectPreferences", r -> {
            Store.Account a = s.acc(r.own(r.id(0)));
            JsonObject b = r.body();
            a.subjectPreferences.clear();
            if (b.has("fieldOfStudies")) for (JsonElement e : b.getAsJsonArray("fieldOfStudies")) {
                JsonObject o = e.getAsJsonObject();
                long id = num(o, "id");
                String name = subjectName(s, id);
                a.subjectPreferences.add(obj("id", id, "name", name != null ? name : str(o, "otherName"), "otherName", str(o, "otherName")));
            }
            String grade = str(b, "preferredMenteeGrade");
            a.preferredMenteeGrade = grade == null || grade.isEmpty() ? null : Integer.valueOf(grade);
            return ok(null);
        });

        server.open("GET", API + "Documents/*", r -> {
            Store.Doc d = s.docs.get(r.id(0));
            if (d == null) throw new Store.Fail(404, "No document " + r.p(0));
            return new MockResponse().setHeader("Content-Type", d.mime)
                    .setHeader("Content-Disposition", "attachment; filename=\"" + d.name + "\"")
                    .setBody(new Buffer().write(d.bytes));
        });
    }

    /** What GET profile/{id} answers in "data"; mentor and mentee share it. */
    static JsonObject profile(Store s, long id, String root) {
        Store.Account a = s.acc(id);
        Store.Person p = a.person;
        String other = "Mentor".equals(a.role) ? "Mentee" : "Mentor";
        int total = 0;
        for (long c : s.connected(id)) if (s.isRole(c, other)) total++;
        JsonObject d = obj("systemUserId", id, "mid", a.mid, "businessId", a.businessId,
                "firstName", p.firstName, "lastName", p.lastName, "preferredName", p.preferredName, "middleName", null,
                "email", p.email, "mobilePhone", nz(p.mobilePhone), "workphone", nz(p.workphone), "profilePhoto", a.photo,
                "gender", p.gender == 1 ? named(1, "Male") : p.gender == 2 ? named(2, "Female") : null,
                "salutation", named(String.valueOf(SALUTATIONS.indexOf(p.salutation) + 1), nz(p.salutation)),
                "eduBusinessType", named(AuthRoutes.typeId(a.role), a.role), "totalMentorOrMentee", total,
                "briefIntroduction", a.briefIntroduction, "hobby", a.hobby, "careerGoal", a.careerGoal, "skillGoal", a.skillGoal);
        for (String[] k : ADDRESS) {
            String v = a.address.get(k[1]);
            d.addProperty(k[1], v != null ? v : k[1].endsWith("itude") ? "0" : "");
        }
        JsonArray edu = new JsonArray();
        for (JsonObject e : a.educations) edu.add(education(e));
        JsonArray exp = new JsonArray();
        for (JsonObject e : a.experiences) exp.add(experienceView(e, id));
        d.add("educations", edu);
        d.add("experiences", exp);
        d.add("eduSubjectExperiences", Store.json(a.subjectExperiences));
        d.add("eduSubjectPreferences", Store.json(a.subjectPreferences));
        d.add("informalExperiences", Store.json(a.informalExperiences));
        d.add("additionalActivities", new JsonArray());
        Integer g = a.preferredMenteeGrade;
        d.add("preferredMenteeGrade", g == null || g < 1 || g > 3 ? null : named(g, GRADES[g]));
        Store.Doc resume = a.resumeId == null ? null : s.docs.get(a.resumeId);
        d.add("resumeDocument", resume == null ? null
                : obj("id", resume.id, "url", docUrl(root, resume.id), "name", resume.name, "extension", resume.mime));
        return d;
    }

    private static JsonObject education(JsonObject e) {
        long start = lng(e, "dateAttendedStart"), end = lng(e, "dateAttendedEnd");
        int grade = (int) lng(e, "grade"), mode = (int) lng(e, "modeOfStudy");
        return obj("id", e.get("id"), "name", nz(str(e, "school")), "degree", nz(str(e, "degree")),
                "fieldOfStudy", nz(str(e, "fieldOfStudy")), "isEduCurrentEducation", bool(e, "isCurrentEducation"),
                "dateAttendedStart", start, "dateAttendedEnd", end,
                "dateAttended", start > 0 && end > start ? Math.round((end - start) / (365.25 * 86400)) : 0,
                "grade", grade == 1 || grade == 2 ? named(grade, GRADES[grade]) : null,
                "modeOfStudy", mode == 1 || mode == 2 ? named(mode, MODES[mode]) : null, "yearCompleted", null);
    }

    /** Keeps the experience as sent (without the file) and stores or drops the resume it carries. */
    private static JsonObject experience(Store s, Store.Account a, JsonObject b, String root) {
        JsonElement resume = b.remove("resume");
        if (resume != null && resume.isJsonObject()) {
            JsonObject f = resume.getAsJsonObject();
            String data = str(f, "uploadedFile");
            if (data != null && !data.isEmpty())
                a.resumeId = s.doc(Store.need(f, "fileName"), nz(str(f, "mimeType")), Base64.getMimeDecoder().decode(data)).id;
        }
        if (bool(b, "isResumeDeleted")) a.resumeId = null;
        b.remove("isResumeDeleted");
        return b;
    }

    private static JsonObject experienceView(JsonObject e, long owner) {
        int sm = (int) lng(e, "startMonth"), sy = (int) lng(e, "startYear");
        boolean current = bool(e, "isCurrentlyWorkhere");
        int em = (int) lng(e, "endMonth"), ey = (int) lng(e, "endYear");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        if (current || ey == 0) { em = today.getMonthValue(); ey = today.getYear(); }
        int months = Math.max(0, (ey * 12 + em) - (sy * 12 + sm));
        return obj("experienceId", e.get("id"), "systemUserId", owner, "companyName", nz(str(e, "companyName")),
                "title", nz(str(e, "title")), "timePeriodStart", epoch(sy, sm),
                "timePeriodEnd", current ? 0 : epoch(ey, em), "isCurrentlyWorkHere", current,
                "eduExperienceInMonths", months, "eduExperienceInYears", months / 12, "description", null, "location", null);
    }

    /** {title, companyName} of the account's current experience, for the network lists. */
    static JsonObject occupation(Store.Account a) {
        for (JsonObject e : a.experiences)
            if (bool(e, "isCurrentlyWorkhere")) return obj("title", nz(str(e, "title")), "companyName", nz(str(e, "companyName")));
        return obj("title", "", "companyName", "");
    }

    static String subjectName(Store s, long id) {
        for (JsonElement e : s.subjects) if (e.getAsJsonObject().get("id").getAsLong() == id) return str(e.getAsJsonObject(), "name");
        return null;
    }

    private static String informalName(long id) {
        String[] names = {"Public sector", "Private sector", "Startup", "Non-profit", "NGO", "Volunteer"};
        if (id < 1 || id > names.length) throw new Store.Fail(400, "Unknown informal experience " + id);
        return names[(int) id - 1];
    }

    static String docUrl(String root, long id) { return root + API + "Documents/" + id; }

    private static long epoch(int year, int month) {
        return year <= 0 ? 0 : LocalDate.of(year, Math.max(1, Math.min(12, month)), 1).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }

    private static long lng(JsonObject o, String k) {
        String v = str(o, k);
        return v == null || v.trim().isEmpty() ? 0 : (long) Double.parseDouble(v.trim());
    }

    private static String nz(String v) { return v == null ? "" : v; }

    private static void replace(List<JsonObject> list, long id, JsonObject b) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).get("id").getAsLong() == id) {
            b.addProperty("id", id);
            list.set(i, b);
            return;
        }
        throw new Store.Fail(404, "No entry " + id);
    }

    private static void remove(List<JsonObject> list, long id) {
        for (Iterator<JsonObject> it = list.iterator(); it.hasNext(); ) if (it.next().get("id").getAsLong() == id) {
            it.remove();
            return;
        }
        throw new Store.Fail(404, "No entry " + id);
    }
}
