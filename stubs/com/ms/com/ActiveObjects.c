/*
 * Stand-in for OLE's running-object table behind VisioAgent's natives RegisterActiveObject,
 * RevokeActiveObject and GetActiveObject. Each entry holds global references to an object and
 * its class id; its handle is its index plus one.
 */
#include <jni.h>
#include <stdlib.h>

typedef struct {
	jobject guid;
	jobject obj;
} entry;

static entry *table = NULL;
static int count = 0;

JNIEXPORT jint JNICALL Java_veldabex_comp_visio_VisioAgent_RegisterActiveObject(
	JNIEnv *env, jclass cls, jobject pUnk, jobject rclsid, jint dwFlags)
{
	int i;
	(*env)->MonitorEnter(env, cls);
	for (i = 0; i < count && table[i].guid != NULL; i++)
		;
	if (i == count) {
		entry *grown = realloc(table, (count + 1) * sizeof(entry));
		if (grown == NULL) {
			(*env)->MonitorExit(env, cls);
			return 0;
		}
		table = grown;
		count++;
	}
	table[i].guid = (*env)->NewGlobalRef(env, rclsid);
	table[i].obj = (*env)->NewGlobalRef(env, pUnk);
	(*env)->MonitorExit(env, cls);
	return i + 1;
}

JNIEXPORT jint JNICALL Java_veldabex_comp_visio_VisioAgent_RevokeActiveObject(
	JNIEnv *env, jclass cls, jint handle)
{
	int found = 0;
	(*env)->MonitorEnter(env, cls);
	if (handle >= 1 && handle <= count && table[handle - 1].guid != NULL) {
		(*env)->DeleteGlobalRef(env, table[handle - 1].guid);
		(*env)->DeleteGlobalRef(env, table[handle - 1].obj);
		table[handle - 1].guid = NULL;
		table[handle - 1].obj = NULL;
		found = 1;
	}
	(*env)->MonitorExit(env, cls);
	return found ? 0 : -1;
}

JNIEXPORT jobject JNICALL Java_veldabex_comp_visio_VisioAgent_GetActiveObject(
	JNIEnv *env, jclass cls, jobject in_clsid, jobject pvLoadIf)
{
	jobject found = NULL;
	jmethodID equals = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, in_clsid),
		"equals", "(Ljava/lang/Object;)Z");
	int i;
	(*env)->MonitorEnter(env, cls);
	for (i = 0; i < count && found == NULL; i++) {
		if (table[i].guid != NULL
			&& (*env)->CallBooleanMethod(env, in_clsid, equals, table[i].guid))
			found = (*env)->NewLocalRef(env, table[i].obj);
	}
	(*env)->MonitorExit(env, cls);
	return found;
}
