/*
 * Retrofit interface describing the REST calls the app makes to the main API, covering profiles,
 * goals, tasks, messages, networks, connections and per-user records. Each method returns an
 * unexecuted Call that the caller runs with execute or enqueue, as FirebaseIDService does with
 * setDeviceToken. Paths are relative and resolve against the base URL of the Retrofit instance
 * that creates the service. Every method except downloadFile takes the full Authorization header
 * value, which callers build as "Bearer " plus the session token.
 */
package com.lorrodex.mentifi.network;

import com.lorrodex.mentifi.data.AddNewTask;
import com.lorrodex.mentifi.data.AddSubjectPreferences;
import com.lorrodex.mentifi.data.AddTaskBody;
import com.lorrodex.mentifi.data.EditExperience;
import com.lorrodex.mentifi.data.EditGoal;
import com.lorrodex.mentifi.data.EditTaskBody;
import com.lorrodex.mentifi.data.networkresponse.ResponseDefault;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseConnectNetwork;
import com.lorrodex.mentifi.data.networkresponse.connect.ResponseSubject;
import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseDashboard;
import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseProfileData;
import com.lorrodex.mentifi.data.networkresponse.dashboard.ResponseWhatsHappening;
import com.lorrodex.mentifi.data.networkresponse.goal.ResponseGoal;
import com.lorrodex.mentifi.data.networkresponse.logout.ResponseLogout;
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageBoard;
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageDetails;
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageInbox;
import com.lorrodex.mentifi.data.networkresponse.message.ResponseMessageSent;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseNetworkRequested;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseSetting;
import com.lorrodex.mentifi.data.networkresponse.network.ResponseStatus;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileMentor;
import com.lorrodex.mentifi.data.networkresponse.profile.ResponseProfileTemp;
import com.lorrodex.mentifi.data.networkresponse.task.ResponsePendingTask;
import com.lorrodex.mentifi.data.networkresponse.task.ResponseTaskTag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface MentifiService {

    /**
     * Both profile methods hit the same URL. The response JSON is parsed into whichever class the
     * chosen method declares, so the caller picks mentee or mentor. The boxed Long must not be
     * null, because Retrofit rejects a null path value.
     */
    @GET("profile/{systemUserId}")
    Call<ResponseProfileTemp> getProfileMentee(@Header("Authorization") String authorization,
                                             @Path ("systemUserId") Long systemuserid);

    @GET("profile/{systemUserId}")
    Call<ResponseProfileMentor> getProfileMentor(@Header("Authorization") String authorization,
                                             @Path ("systemUserId") Long systemuserid);

    @GET("profile/{systemUserId}/setting")
    Call<ResponseSetting> getSetting(@Header("Authorization") String authorization,
                           @Path ("systemUserId") Long systemuserid);

    /**
     * Both ids travel as query strings. Retrofit leaves out any query parameter whose value is
     * null, so either filter can be dropped by passing null.
     */
    @GET("Goals/")
    Call<ResponseGoal> getGoal(@Header("Authorization") String authorization,
                               @Query("menteeSystemUserid") String menteesystemuserid,
                               @Query("fromSystemUserId") String fromsystemuserisd);

    /**
     * Mentors and mentees share one response type and take a primitive long id, so unlike the Long
     * profile calls these cannot receive null.
     */
    @GET("Mentors/{systemUserId}")
    Call<ResponseConnectNetwork> getMentors(@Header("Authorization") String authorization,
                                            @Path ("systemUserId") long systemuserisd);

    @GET("Mentees/{systemUserId}")
    Call<ResponseConnectNetwork> getMentees(@Header("Authorization") String authorization,
                                            @Path ("systemUserId") long systemuserisd);

    @GET("users/{systemUserId}/dashboards")
    Call<ResponseDashboard> getDashboard(@Header("Authorization") String authorization,
                                         @Path ("systemUserId") Long systemuserid);

    /**
     * Paged feed: limit is the page size and pageIndex selects the page, both sent as integers.
     */
    @GET("users/{systemUserId}/WhatsHappening")
    Call<ResponseWhatsHappening> getWhatsHappening(@Header("Authorization") String authorization,
                                                   @Path ("systemUserId") Long systemuserid,
                                                   @Query("limit") int limit,
                                                   @Query("pageIndex") int pageindex);

    /**
     * No user id is sent; only the Authorization header accompanies this request.
     */
    @GET("profile")
    Call<ResponseProfileData> getProfileDashboard(@Header("Authorization") String authorization);

    /**
     * Goal and user ids are int here, while most user-id parameters in this interface are long, so
     * values above Integer.MAX_VALUE cannot be passed.
     */
    @DELETE("Goals/{goalId}/SystemUsers/{systemUserId}")
    Call<ResponseDefault> deleteGoal(@Header("Authorization") String authorization,
                                     @Path ("goalId") int goalid, @Path("systemUserId") int systemuserid);

    /**
     * The map becomes the request body through the converter configured on the Retrofit instance,
     * and only the entries put in the map are sent.
     */
    @PATCH("profile")
    Call<ResponseDefault> patchProfile(@Header("Authorization") String authorization,
                                       @Body Map<String, String> data);

    /**
     * The three network lists share one response type and take the user id as a String path value.
     */
    @GET("Networks/{systemUserId}/Pending ")
    Call<ResponseNetworkRequested> getPendingNetwork(@Header("Authorization") String authorization,
                                                    @Path("systemUserId") String systemuserid);

    @GET("Networks/{systemUserId}/Requested ")
    Call<ResponseNetworkRequested> getRequestedNetwork(@Header("Authorization") String authorization,
                                                     @Path("systemUserId") String systemuserid);

    @GET("Networks/{systemUserId}/Connected ")
    Call<ResponseNetworkRequested> getConnectedNetwork(@Header("Authorization") String authorization,
                                                       @Path("systemUserId") String systemuserid);

    @GET("Tasks/")
    Call<ResponseTaskTag> getTask(@Header("Authorization") String authorization,
                                  @Query("systemUserId") String systemuserid);

    /**
     * Pending and completed tasks use the same int paging pair as getWhatsHappening, with the from
     * and to user ids passed as strings.
     */
    @GET("Tasks/Pending")
    Call<ResponsePendingTask> getPendingTask(@Header("Authorization") String authorization,
                                             @Query("fromSystemUserId") String fromsystemuserids,
                                             @Query("toSystemUserId") String tosystemuserids,
                                             @Query("limit") int limit,
                                             @Query("pageIndex") int pageindex);

    @GET("Tasks/Completed")
    Call<ResponsePendingTask> getCompletedTask(@Header("Authorization") String authorization,
                                            @Query("fromSystemUserId") String fromsystemuserids,
                                            @Query("toSystemUserId") String tosystemuserids,
                                            @Query("limit") int limit,
                                            @Query("pageIndex") int pageindex);

    /**
     * isCompleted is a string, so the caller passes its textual form, such as "true" or "false".
     */
    @GET("Tasks/Asignee")
    Call<ResponsePendingTask> getAsigneeTask(@Header("Authorization") String authorization,
                                            @Query("assignTo") String assigntosystemuserids,
                                            @Query("isCompleted") String iscompleted,
                                            @Query("limit") int limit,
                                            @Query("pageIndex") int pageindex);

    /**
     * Both message board ids are primitive longs, so both must be given. Page size and index work
     * as in the other int-paged calls.
     */
    @GET("MessageBoards")
    Call<ResponseMessageBoard> getMessageBoard(@Header("Authorization") String authorization,
                                               @Query("fromSystemUserId") long fromsystemuserid,
                                               @Query("toSystemUserId") long tosystemuserid,
                                               @Query("limit") int limit,
                                               @Query("pageIndex") int pageindex);

    @GET("Messages/{messageId}")
    Call<ResponseMessageDetails> getMessageDetails(@Header("Authorization") String authorization,
                                                   @Path("messageId") int messageid);

    /**
     * Inbox and outbox take pageIndex before limit, both as strings. This is the reverse order of
     * the int-based paged calls, so swapped arguments still compile but request the wrong page.
     */
    @GET("Messages/Inbox")
    Call<ResponseMessageInbox> getMessageInbox(@Header("Authorization") String authorization,
                                               @Query("systemUserId") String systemuserid,
                                               @Query("pageIndex") String pageindex,
                                               @Query("limit") String limit);

    @GET("Messages/Outbox")
    Call<ResponseMessageSent> getMessageSent(@Header("Authorization") String authorization,
                                               @Query("systemUserId") String systemuserid,
                                               @Query("pageIndex") String pageindex,
                                               @Query("limit") String limit);


    /**
     * Sends no fields of its own; the message id in the path identifies the message.
     */
    @PATCH("Messages/{messageId}/Read")
    Call<ResponseDefault> patchMessageStatus(@Header("Authorization") String authorization,
                                             @Path("messageId") int messageid);

    @POST("Messages/")
    Call<ResponseDefault> composeMessage(@Header("Authorization") String authorization,
                                         @Body Map<String, String> data);

    @DELETE("Messages/{messageId}")
    Call<ResponseDefault> deleteMessage(@Header("Authorization") String authorization,
                                        @Path("messageId") int messageId);

    /**
     * Adds an experience from an EditExperience object. editExperience below sends the same type
     * with PUT to the collection path, which has no experience id.
     */
    @POST("Users/{systemUserId}/Experiences")
    Call<ResponseDefault> addExperience(@Header("Authorization") String authorization,
                                        @Path("systemUserId") long systemUserId,
                                        @Body EditExperience body);

    /**
     * The experience id here is a String, whereas deleteEducation takes its id as a long.
     */
    @DELETE("Users/{systemUserId}/Experiences/{id}")
    Call<ResponseDefault> deleteExperience(@Header("Authorization") String authorization,
                                        @Path("systemUserId") long systemUserId,
                                        @Path("id") String id);

    @PATCH("Tasks/{taskId}/Status")
    Call<ResponseDefault> changeTaskStatus(@Header("Authorization") String authorization,
                                           @Path("taskId") int taskId,
                                           @Body Map<String, String> data);

    /**
     * Retrofit's DELETE annotation cannot carry a body, so the generic HTTP annotation with
     * hasBody set is used to send the map with a DELETE. It targets the same UserDevices resource
     * that setDeviceToken posts to.
     */
    @HTTP(method = "DELETE", path = "UserDevices", hasBody = true)
    Call<ResponseLogout> logout(@Header("Authorization") String authorization, @Body Map<String, String> data);

    /**
     * Request, remove and reject all POST the same kind of map to the same Connections path, so
     * only the map's contents distinguish them in the request.
     */
    @POST("Connections/")
    Call<ResponseDefault> requestConnect(@Header("Authorization") String authorization,
                                         @Body Map<String, String> data);

    @POST("Connections/")
    Call<ResponseDefault> removeConnection(@Header("Authorization") String authorization,
                                         @Body Map<String, String> data);

    @POST("Connections/")
    Call<ResponseDefault> rejectConnection(@Header("Authorization") String authorization,
                                           @Body Map<String, String> data);

    /**
     * Two editTask overloads exist: one sends a free-form map and the other an EditTaskBody, and
     * either becomes the PUT body. Passing a bare null as the body does not compile, since both
     * overloads would match.
     */
    @PUT("Tasks/{taskId}")
    Call<ResponseDefault> editTask(@Header("Authorization") String authorization,
                                   @Path("taskId") int taskid,
                                   @Body Map<String, String> data);

    @PUT("Tasks/{taskId}")
    Call<ResponseDefault> editTask(@Header("Authorization") String authorization,
                                   @Path("taskId") int taskid,
                                   @Body EditTaskBody data);

    /**
     * editGoal and addGoal follow the same pattern, each with one map overload and one EditGoal
     * overload.
     */
    @PUT("Goals/{goalId}")
    Call<ResponseDefault> editGoal(@Header("Authorization") String authorization,
                                   @Path("goalId") int goalid,
                                   @Body Map<String, String> data);

    @PUT("Goals/{goalId}")
    Call<ResponseDefault> editGoal(@Header("Authorization") String authorization,
                                   @Path("goalId") int goalid,
                                   @Body EditGoal data);

    @POST("Goals/")
    Call<ResponseDefault> addGoal(@Header("Authorization") String authorization,
                                  @Body Map<String, String> data);

    @POST("Goals/")
    Call<ResponseDefault> addGoal(@Header("Authorization") String authorization,
                                  @Body EditGoal data);

    @PATCH("PersonalGoal/")
    Call<ResponseDefault> editPersonalGoal(@Header("Authorization") String authorization,
                                           @Body Map<String, String> data);

    /**
     * Asks for the connection status between two users, with both ids sent as primitive long query
     * parameters.
     */
    @GET("Connections/Status")
    Call<ResponseStatus> getConnectionStatus(@Header("Authorization") String authorization,
                                             @Query("fromSystemUserId") long fromSystemUserId,
                                             @Query("toSystemUserId") long toSystemUserId);

    /**
     * Unlike deleteGoal, which takes both ids as int, this call takes the user id as a long.
     */
    @DELETE("Tasks/{taskId}/SystemUsers/{systemUserId}")
    Call<ResponseDefault> deleteTask(@Header("Authorization") String authorization,
                                     @Path("taskId") int taskid,
                                     @Path("systemUserId") long userid);

    /**
     * The goal id is a long here, although editGoal takes it as an int.
     */
    @POST("Goals/{goalId}/Progresses")
    Call<ResponseDefault> addGoalProgress(@Header("Authorization") String authorization,
                                          @Path("goalId") long goalid,
                                          @Body Map<String, String> data);

    /**
     * createTask has overloads for AddTaskBody and AddNewTask, and each is serialized as the POST
     * body.
     */
    @POST("Tasks/")
    Call<ResponseDefault> createTask(@Header("Authorization") String authorization,
                                     @Body AddTaskBody data);

    @POST("Tasks/")
    Call<ResponseDefault> createTask(@Header("Authorization") String authorization,
                                     @Body AddNewTask data);

    /**
     * Education add and edit both send maps. Edit uses PUT on the collection path with no
     * education id, so the record to change can only be identified by entries in the map.
     */
    @POST("Users/{systemUserId}/Educations")
    Call<ResponseDefault> addEducation(@Header("Authorization") String authorization,
                                     @Path("systemUserId") long userid,
                                     @Body Map<String, String> data);

    @PUT("Users/{systemUserId}/Educations")
    Call<ResponseDefault> editEducation(@Header("Authorization") String authorization,
                                       @Path("systemUserId") long userid,
                                       @Body Map<String, String> data);

    @DELETE("Users/{systemUserId}/Educations/{id}")
    Call<ResponseDefault> deleteEducation(@Header("Authorization") String authorization,
                                        @Path("systemUserId") long userid,
                                        @Path("id") long id);

    /**
     * The body is a list of maps, sent as an array with one object per entry; an empty list sends
     * an empty array.
     */
    @POST("Users/{systemUserId}/SubjectExperiences")
    Call<ResponseDefault> addSubjectExperiences(@Header("Authorization") String authorization,
                                                @Path("systemUserId") long userid,
                                                @Body List<HashMap<String, String>> data);

    @POST("Users/{systemUserId}/SubjectPreferences")
    Call<ResponseDefault> addSubjectPreferences(@Header("Authorization") String authorization,
                                                @Path("systemUserId") long userid,
                                                @Body AddSubjectPreferences data);

    /**
     * Fetches the lookup list of subject preferences without any user id.
     */
    @GET("Lookup/SubjectPreferences")
    Call<ResponseSubject> getSubjectPreferences(@Header("Authorization") String authorization);

    @PATCH("Biography/")
    Call<ResponseDefault> editBiography(@Header("Authorization") String authorization,
                                         @Body Map<String, String> data);

    @PUT("Users/{systemUserId}/Experiences")
    Call<ResponseDefault> editExperience(@Header("Authorization") String authorization,
                                       @Path("systemUserId") long userid,
                                       @Body EditExperience data);

    @PUT("Users/{systemUserId}/Address")
    Call<ResponseDefault> editAddress(@Header("Authorization") String authorization,
                                        @Path("systemUserId") long userid,
                                        @Body Map<String, String> data);

    /**
     * Streaming stops Retrofit from buffering the whole file in memory, so the caller must read
     * the ResponseBody and close it. This is the only method with no Authorization header
     * parameter.
     */
    @GET("Documents/{id}")
    @Streaming
    Call<ResponseBody> downloadFile(@Path("id") String fileid);

    /**
     * Returns the raw ResponseBody instead of a parsed type, so the caller must read and close it.
     * The body parameter is declared as HashMap, not as any Map.
     */
    @POST("MessageBoards")
    Call<ResponseBody> sendMessageBoard(@Header("Authorization") String authorization,
                                                @Body HashMap<String, String> data);

    /**
     * Sends a list of maps in the same way as addSubjectExperiences, posted to the informal
     * experiences path.
     */
    @POST("Users/{systemUserId}/InformalExperiences")
    Call<ResponseDefault> editInformalExperiences(@Header("Authorization") String authorization,
                                                  @Path("systemUserId") long userid,
                                                  @Body List<HashMap<String, String>> data);

    /**
     * FirebaseIDService calls this after each token refresh, with a map holding systemUserId and
     * deviceToken.
     */
    @POST("UserDevices/")
    Call<ResponseLogout> setDeviceToken(@Header("Authorization") String authorization,
                                        @Body Map<String, String> data);

}
