#!/usr/bin/env python3
"""Android part of the Maven build, run by exec-maven-plugin in generate-sources.

Maven resolves the AARs but puts none on a classpath. This script, given the AAR lists that
dependency:build-classpath wrote, unpacks each AAR, copies its classes into target/classes (test
AARs into target/test-classes), runs Debian's aapt over the app's and the libraries' resources,
writes each library's R.java with the app's final ids, and tells Robolectric where the manifest
and the resource apk are.

usage: resources.py <project dir> <framework-res.apk>
"""
import os, re, shutil, subprocess, sys, zipfile

root, framework = sys.argv[1], sys.argv[2]
target = os.path.join(root, "target")
aars_dir = os.path.join(target, "aars")
gen = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")


def read_list(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith(".aar")]


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aars_dir, name)
    if not os.path.exists(os.path.join(out, ".done")):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        res = os.path.join(out, "res")
        if os.path.isdir(res):
            fix_resources(res)
        open(os.path.join(out, ".done"), "w").close()
    return out


def fix_resources(res):
    """Rewrites what aapt v1 rejects in resources that aapt2 built."""
    for folder, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(folder, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def copy_classes(out, classes):
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.endswith("/"):
                    continue
                dest = os.path.join(classes, entry)
                data = z.read(entry)
                if entry.startswith("META-INF/services/"):
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    old = open(dest, "rb").read() if os.path.exists(dest) else b""
                    if data not in old:
                        open(dest, "wb").write(old + b"\n" + data)
                elif not os.path.exists(dest):  # the first in classpath order wins
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    open(dest, "wb").write(data)


def package_of(out):
    text = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def symbols(path):
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_library_r(out, app_symbols, app_package):
    r_txt = os.path.join(out, "R.txt")
    package = package_of(out)
    if package == app_package or not os.path.exists(r_txt) or os.path.getsize(r_txt) == 0:
        return
    by_type = {}
    for (kind, name), _ in symbols(r_txt).items():
        if (kind, name) in app_symbols:
            by_type.setdefault(kind, []).append((name, app_symbols[(kind, name)]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(by_type):
        lines.append("  public static final class %s {" % kind)
        for name, (java_type, value) in sorted(by_type[kind]):
            lines.append("    public static %s %s = %s;" % (java_type, name, value))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w").write("\n".join(lines) + "\n")


def main():
    main_aars = read_list("aar-classpath.txt")
    test_aars = [a for a in read_list("aar-test-classpath.txt") if a not in main_aars]
    unpacked = []
    for aar in main_aars:
        out = unpack(aar)
        copy_classes(out, os.path.join(target, "classes"))
        unpacked.append(out)
    for aar in test_aars:
        copy_classes(unpack(aar), os.path.join(target, "test-classes"))

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols_dir = os.path.join(target, "r-txt")
    os.makedirs(symbols_dir, exist_ok=True)
    command = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
               "-I", framework, "-m", "-J", gen, "--output-text-symbols", symbols_dir, "-F", apk]
    res_dirs = [os.path.join(root, "src", "main", "res"), os.path.join(root, "stubs", "res")]
    res_dirs += [os.path.join(out, "res") for out in unpacked]
    for res in res_dirs:
        if os.path.isdir(res):
            command += ["-S", res]
    assets = os.path.join(root, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    subprocess.run(command, check=True)

    app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    app_symbols = symbols(os.path.join(symbols_dir, "R.txt"))
    for out in unpacked:
        write_library_r(out, app_symbols, app_package)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
        % (manifest, apk, app_package))


main()
