#!/usr/bin/env python3
"""Android resources for the Maven build: unpack the AARs that build-classpath lists,
put their classes on the classpath, run Debian's aapt for R and the resource table, write one R.java
per library package, and point Robolectric at the result. Usage: android.py <target dir>"""
import os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
classes = os.path.join(target, "classes")
unpacked = os.path.join(target, "aars")
gen = os.path.join(target, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

def unpack(aar, classes=classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        res = os.path.join(out, "res")
        for dirpath, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml"):
                    fix(os.path.join(dirpath, f), os.path.basename(dirpath).startswith("values"))
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    # Kotlin finds a library's top-level functions (e.g. by viewModels()) through its .kotlin_module.
                    if entry.endswith(".class") and not entry.startswith("META-INF/") or entry.endswith(".kotlin_module"):
                        z.extract(entry, classes)
    package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
    return out, package

def fix(path, values):
    """aapt v1 rejects some newer AAR syntax: rewrite the unpacked copy."""
    text = open(path, encoding="utf-8").read()
    new = text
    if values:
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'(<attr name="android:[^"]+") format="[^"]+"', r"\1", new)
    else:
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        open(path, "w", encoding="utf-8").write(new)

def main():
    os.makedirs(classes, exist_ok=True)
    os.makedirs(gen, exist_ok=True)
    aars = [p for p in open(os.path.join(target, "aars.txt")).read().strip().split(os.pathsep) if p]
    libraries = [unpack(a) for a in aars]
    for aar in open(os.path.join(target, "aars-test.txt")).read().strip().split(os.pathsep):
        if aar and aar not in aars:
            unpack(aar, os.path.join(target, "test-classes"))
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-S", os.path.join(root, "src/main/res")]
    for out, _ in libraries:
        if os.path.isdir(os.path.join(out, "res")):
            command += ["-S", os.path.join(out, "res")]
    if os.path.isdir(os.path.join(root, "src/main/assets")):
        command += ["-A", os.path.join(root, "src/main/assets")]
    command += ["-I", FRAMEWORK, "--output-text-symbols", target, "-J", gen,
                "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(command, check=True)
    symbols = {}
    for line in open(os.path.join(target, "R.txt")):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        symbols[(rtype, name)] = (kind, value)
    for out, package in libraries:
        rtxt = os.path.join(out, "R.txt")
        if not os.path.exists(rtxt):
            continue
        types = {}
        for line in open(rtxt):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in symbols:
                types.setdefault(parts[1], []).append(parts[2])
        body = []
        for rtype, names in sorted(types.items()):
            body.append("  public static final class %s {" % rtype)
            for name in names:
                kind, value = symbols[(rtype, name)]
                body.append("    public static final %s %s = %s;" % (kind, name, value))
            body.append("  }")
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w") as f:
            f.write("package %s;\n\npublic final class R {\n%s\n}\n" % (package, "\n".join(body)))
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=mv.codeworks.nihaz.weather\n"
                % (os.path.join(target, "resources.ap_"), os.path.join(root, "src/main/AndroidManifest.xml")))

main()
